/*
 * Models one championship day with its matches and optional summaries, built either from an API
 * day resolved against team and player lists or restored from a Parcel. writeToParcel and CREATOR
 * must walk the same field order: day number, match count and matches, promoted summary, then a
 * presence flag, a count and the summaries.
 */
package fr.ixrotor.ligue1.core.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiChampionshipDay
import app.util.pairOfNotNull as pairOrNull

data class ChampionshipDay(
    val championshipDay: Int,
    val matches: List<Match>,
    val promotedSummary: Summary?,
    val summaries: List<Summary>?
) : Parcelable, Trackable {
    /**
     * A single tracking pair holding the day number, e.g. day 12 gives ("journee", "12").
     */
    override val tagProperties: List<Pair<String, String>>
        get() = listOf(Pair("journee", championshipDay.toString()))

    override fun describeContents(): Int = 0

    /**
     * Each match is written in place through its own writeToParcel with no class header, so the
     * reader must rebuild it with Match's creator rather than readParcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(championshipDay)
            writeInt(matches.size)
            matches.forEach { it.writeToParcel(parcel, flags) }
            // writeParcelable accepts a null promoted summary, and readParcelable in CREATOR then
            // returns null.
            writeParcelable(promotedSummary, flags)
            // The 1/0 flag keeps a null list apart from an empty one: null writes just 0, while a
            // list of two writes 1, 2 and then both summaries.
            summaries?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { summary -> writeParcelable(summary, flags) }
            } ?: writeInt(0)
        }
    }

    constructor(
        apiChampionshipDay: ApiChampionshipDay,
        teamsReferential: List<Team>,
        playersReferential: List<Player>
    ) : this(
        apiChampionshipDay.championshipDay,
        // Games whose teams are not both found in the referential are skipped
        apiChampionshipDay.games.mapNotNull { game ->
            val localTeam = teamsReferential.firstOrNull { it.id == game.localTeamId }
            // If several teams share an id, firstOrNull takes the first one in the referential.
            val visitorTeam = teamsReferential.firstOrNull { it.id == game.visitorTeamId }
            pairOrNull(localTeam, visitorTeam)?.let { teamsPair ->
                Match(game, teamsPair.first, teamsPair.second, teamsReferential, playersReferential)
            }
        },
        apiChampionshipDay.promotedSummary?.run { Summary(this, teamsReferential, playersReferential) },
        apiChampionshipDay.summaries?.map { Summary(it, teamsReferential, playersReferential) }
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChampionshipDay> {
            override fun createFromParcel(parcel: Parcel): ChampionshipDay = parcel.run {
                val id = readInt()
                val count = readInt()
                val matches = ArrayList<Match>(count).apply {
                    // Runs count times, so a count of zero restores an empty match list.
                    repeat((0 until count).count()) {
                        add(parcelableCreator<Match>().createFromParcel(parcel))
                    }
                }
                val promotedSummary = readParcelable<Summary>(ChampionshipDay::class.java.classLoader)
                // Flag 0 restores null summaries; any other flag means a count and that many
                // summaries follow.
                val summaries = when (readInt()) {
                    0 -> null
                    else -> readInt().let { summariesCount ->
                        ArrayList<Summary>(summariesCount).apply {
                            repeat((0 until summariesCount).count()) {
                                // The !! holds because writeToParcel writes only the elements of a
                                // list typed with non-null summaries.
                                add(readParcelable<Summary>(ChampionshipDay::class.java.classLoader)!!)
                            }
                        }
                    }
                }
                ChampionshipDay(id, matches, promotedSummary, summaries)
            }

            override fun newArray(size: Int): Array<ChampionshipDay?> = arrayOfNulls(size)
        }
    }
}
