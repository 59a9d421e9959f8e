/*
 * Gathers the live-games screen data: matches with both teams resolved from the referential, plus
 * multiplexes that each receive their own raw games. A missing multiplex list in the API response
 * becomes an empty list. For parcelling, each list is written as a count followed by its items'
 * own fields, and createFromParcel reads it back in the same order through each type's creator.
 */
package fr.ixrotor.ligue1.core.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import fr.ixrotor.ligue1.core.repository.apimodel.ApiLiveGames

data class LiveGames(val matches: List<Match>,
                     val multiplexes: List<Multiplex>) : Parcelable {
    constructor(apiLiveGames: ApiLiveGames,
                teamsReferential: List<Team>,
                playersReferential: List<Player>) : this(
        // Games whose teams are missing from the referential are skipped
        apiLiveGames.games.mapNotNull { game ->
            val localTeam = teamsReferential.find { it.id == game.localTeamId }
            val visitorTeam = teamsReferential.find { it.id == game.visitorTeamId }
            if (localTeam != null && visitorTeam != null)
                Match(game, localTeam, visitorTeam, teamsReferential, playersReferential)
            else
                null
        },
        apiLiveGames.multiplexes?.map { multiplex ->
            Multiplex(multiplex,
                      teamsReferential,
                      playersReferential,
                      apiLiveGames.games.filter { it.multiplexId == multiplex.id })
        } ?: emptyList()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(matches.size)
        matches.forEach { it.writeToParcel(out, flags) }
        out.writeInt(multiplexes.size)
        multiplexes.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<LiveGames> {
        override fun createFromParcel(parcel: Parcel): LiveGames {
            // A count of 0 yields the empty range 1..0, so no Match is read. Both lists must be
            // read matches-first, in the order writeToParcel used.
            val matches = (1..parcel.readInt()).map { parcelableCreator<Match>().createFromParcel(parcel) }
            val multiplexes = (1..parcel.readInt()).map { Multiplex.CREATOR.createFromParcel(parcel) }
            return LiveGames(matches, multiplexes)
        }

        override fun newArray(size: Int): Array<LiveGames?> {
            return arrayOfNulls(size)
        }
    }
}
