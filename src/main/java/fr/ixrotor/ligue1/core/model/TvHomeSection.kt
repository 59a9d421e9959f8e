/*
 * Holds one TV home section, which is either a summaries block or an episode list. The first
 * constructor maps API summaries to Summary objects with the team and player referentials and
 * converts the API summary type to the model enum. The second constructor wraps episodes and
 * leaves summariesHomeItem null. In the parcel, each nullable field is written as a 0/1 presence
 * marker followed by its payload, and Creator reads the markers in the same order.
 */
package fr.ixrotor.ligue1.core.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiEpisodeAlone
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummary
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummaryType
import kotlin.jvm.JvmField

data class TvHomeSection(
    val summariesHomeItem: SummariesHomeItem?,
    val episodes: List<Episode>?
) : Parcelable {

    constructor(
        summaries: List<ApiSummary>,
        count: Int,
        summaryType: ApiSummaryType,
        teamsReferential: List<Team>,
        playersReferential: List<Player>
    ) : this(
        SummariesHomeItem(
            summaries.map { Summary(it, teamsReferential, playersReferential) },
            count,
            when (summaryType) {
                // This when has no else branch, so as an expression it must cover every
                // ApiSummaryType case. Each API value maps to the model value of the same name.
                ApiSummaryType.GAME_WITHOUT_COMMENTS -> SummaryType.GAME_WITHOUT_COMMENTS
                ApiSummaryType.GAME_WITH_COMMENTS -> SummaryType.GAME_WITH_COMMENTS
                ApiSummaryType.GAME_GOAL -> SummaryType.GAME_GOAL
                ApiSummaryType.DAY_SUPERCUT -> SummaryType.DAY_SUPERCUT
                ApiSummaryType.DAY_GOALS -> SummaryType.DAY_GOALS
                ApiSummaryType.DAY_MOMENTS -> SummaryType.DAY_MOMENTS
                ApiSummaryType.DAY_STOPS -> SummaryType.DAY_STOPS
            }
        ),
        null
    )

    /**
     * Episode sections carry no summaries, so summariesHomeItem stays null here.
     */
    constructor(
        episodes: List<ApiEpisodeAlone>
    ) : this(null, episodes.map(::Episode))

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The marker 0 stands for null. Without it the reader could not tell an absent block from
        // a present one.
        if (summariesHomeItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            summariesHomeItem.writeToParcel(parcel, flags)
        }
        if (episodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the episodes, so that Creator can size its list and loop
            // exactly that many times.
            parcel.writeInt(episodes.size)
            episodes.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<TvHomeSection> {
        override fun createFromParcel(parcel: Parcel): TvHomeSection {
            // The summaries marker is read first, then the episodes marker, matching the write
            // order. In both checks 0 means absent.
            val summariesHomeItem =
                if (parcel.readInt() == 0) null else SummariesHomeItem.CREATOR.createFromParcel(parcel)
            val episodes = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Episode>(size)
                repeat(size) {
                    // Each episode consumes exactly what Episode.writeToParcel produced. A
                    // mismatch would shift every later read.
                    list.add(Episode.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
            return TvHomeSection(summariesHomeItem, episodes)
        }

        override fun newArray(size: Int): Array<TvHomeSection?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TvHomeSection> = Creator()
    }
}
