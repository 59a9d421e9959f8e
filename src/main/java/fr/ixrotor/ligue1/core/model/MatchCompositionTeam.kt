/*
 * Turns one side's API lineup into starters, bench and coaches that carry full Player records, and
 * writes it to and reads it from an Android Parcel by hand. The secondary constructor runs each
 * API list through matchPlayers against a shared player list. writeToParcel and
 * CREATOR.createFromParcel both follow the same sequence: the team, then three size-prefixed
 * lists. Any change to one must be mirrored in the other.
 */
package fr.ixrotor.ligue1.core.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGameCompositionPlayer
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGameCompositionTeam

data class MatchCompositionTeam(
    val team: Team,
    val starting: List<MatchCompositionPlayer>,
    val bench: List<MatchCompositionPlayer>,
    val coaches: List<MatchCompositionPlayer>,
) : Parcelable {
    /**
     * Each role list is resolved on its own, so an API player absent from playerReferential only
     * shrinks that one list; the team is used as given.
     */
    constructor(
        apiGameCompositionTeam: ApiGameCompositionTeam,
        team: Team,
        playerReferential: List<Player>
    ) : this(
        team = team,
        starting = apiGameCompositionTeam.starting.matchPlayers(playerReferential),
        bench = apiGameCompositionTeam.bench.matchPlayers(playerReferential),
        coaches = apiGameCompositionTeam.coaches.matchPlayers(playerReferential),
    )

    override fun describeContents(): Int = 0

    /**
     * The layout is the team, then for each list its count followed by that many player records;
     * for example, 11 starters give 11 and then eleven records before the bench count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        team.writeToParcel(parcel, flags)

        parcel.writeInt(starting.size)
        starting.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(bench.size)
        bench.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(coaches.size)
        coaches.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<MatchCompositionTeam> {
        override fun createFromParcel(parcel: Parcel): MatchCompositionTeam {
            // Reads must follow the exact write order, because reading out of turn would treat
            // player data as a count.
            val team = Team.CREATOR.createFromParcel(parcel)
            val startingSize = parcel.readInt()
            // The count read just before both sizes the list and drives the loop, so a zero count
            // yields an empty list.
            val starting = ArrayList<MatchCompositionPlayer>(startingSize).apply {
                repeat(startingSize) {
                    add(parcelableCreator<MatchCompositionPlayer>().createFromParcel(parcel))
                }
            }
            val benchSize = parcel.readInt()
            val bench = ArrayList<MatchCompositionPlayer>(benchSize).apply {
                repeat(benchSize) {
                    add(parcelableCreator<MatchCompositionPlayer>().createFromParcel(parcel))
                }
            }
            val coachesSize = parcel.readInt()
            val coaches = ArrayList<MatchCompositionPlayer>(coachesSize).apply {
                repeat(coachesSize) {
                    add(parcelableCreator<MatchCompositionPlayer>().createFromParcel(parcel))
                }
            }
            return MatchCompositionTeam(team, starting, bench, coaches)
        }

        override fun newArray(size: Int): Array<MatchCompositionTeam?> {
            return arrayOfNulls(size)
        }
    }

}

// Players missing from the referential are left out.
private fun List<ApiGameCompositionPlayer>.matchPlayers(
    playerReferential: List<Player>
): ArrayList<MatchCompositionPlayer> {
    val players = ArrayList<MatchCompositionPlayer>()
    for (apiPlayer in this) {
        // This is a linear scan by id, so when the referential has duplicate ids the first one
        // wins; continue skips an API player with no match.
        val player = playerReferential.firstOrNull { it.id == apiPlayer.id } ?: continue
        players.add(MatchCompositionPlayer(apiPlayer, player))
    }
    return players
}
