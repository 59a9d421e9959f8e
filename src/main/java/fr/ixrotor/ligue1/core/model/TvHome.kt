/*
 * Builds the TV home screen model from the API response and stores it in an Android Parcel. The
 * secondary constructor turns each API section into a TvHomeSection and drops any section that has
 * neither summaries nor episodes. The parcel holds the banner URL, then the section count, then
 * each section in TvHomeSection's own format, and Creator reads them back in that same order.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummaryType
import fr.ixrotor.ligue1.core.repository.apimodel.ApiTvHome
import kotlin.jvm.JvmField

data class TvHome(
    val bannerUrl: String?,
    val sections: List<TvHomeSection>
) : Parcelable {
    constructor(
        home: ApiTvHome,
        teamsReferential: List<Team>,
        playersReferential: List<Player>
    ) : this(
        home.bannerUrl,
        home.sections.mapNotNull {
            // Summaries win over episodes: a section holding both keeps only its summaries. A
            // missing totalCount becomes 0, and a missing type becomes GAME_WITH_COMMENTS.
            if (!it.summaries.isNullOrEmpty()) {
                TvHomeSection(
                    it.summaries!!,
                    it.totalCount ?: 0,
                    it.summaryType ?: ApiSummaryType.GAME_WITH_COMMENTS,
                    teamsReferential,
                    playersReferential
                )
            } else if (!it.episodes.isNullOrEmpty()) {
                TvHomeSection(it.episodes!!)
            } else {
                // A null result is dropped by mapNotNull, so an API home with three sections, one
                // of them empty, yields two sections.
                null
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerUrl)
        // The count comes before the sections so that Creator knows how many sections to read
        // back.
        parcel.writeInt(sections.size)
        sections.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<TvHome> {
        override fun createFromParcel(parcel: Parcel): TvHome {
            val bannerUrl = parcel.readString()
            val size = parcel.readInt()
            val sections = ArrayList<TvHomeSection>(size)
            repeat(size) {
                // Each section reads exactly what TvHomeSection.writeToParcel wrote, so the two
                // formats must stay in step.
                sections.add(TvHomeSection.CREATOR.createFromParcel(parcel))
            }
            return TvHome(bannerUrl, sections)
        }

        override fun newArray(size: Int): Array<TvHome?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TvHome> = Creator()
    }
}
