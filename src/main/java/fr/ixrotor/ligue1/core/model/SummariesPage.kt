/*
 * Holds one page of summaries, with a next-page value and a total count. It is built either from
 * an API page, resolving each entry against team and player referentials, or rebuilt from a
 * Parcel. writeToParcel and CREATOR must handle the fields in exactly the same order.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummariesPage

data class SummariesPage(
    val summaries: List<Summary>,
    val next: String?,
    val totalCount: Int,
) : Parcelable {
    /**
     * Each API entry becomes one Summary in the same order, and next and totalCount are copied
     * unchanged.
     */
    constructor(
        page: ApiSummariesPage,
        teamsReferential: List<Team>,
        playersReferential: List<Player>,
    ) : this(
        page.entries.map { Summary(it, teamsReferential, playersReferential) },
        page.next,
        page.totalCount,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so that the reader knows how many readParcelable calls to make; an
        // empty list writes only 0.
        dest.writeInt(summaries.size)
        for (item in summaries) dest.writeParcelable(item, flags)
        dest.writeString(next)
        dest.writeInt(totalCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummariesPage> =
            object : Parcelable.Creator<SummariesPage> {
                override fun createFromParcel(source: Parcel): SummariesPage {
                    val n = source.readInt()
                    val items = ArrayList<Summary>(n)
                    // The !! throws if a null entry is read, so every written item must be
                    // non-null.
                    repeat(n) { items.add(source.readParcelable(SummariesPage::class.java.classLoader)!!) }
                    val next = source.readString()
                    val totalCount = source.readInt()
                    return SummariesPage(items, next, totalCount)
                }

                override fun newArray(size: Int): Array<SummariesPage?> = arrayOfNulls(size)
            }
    }
}
