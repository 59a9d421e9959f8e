/*
 * Models a multiplex, a named group of matches and events built from API data by resolving team
 * ids against a team list, and moves it through an Android Parcel. The derived properties
 * recompute from the matches list on every access. The secondary constructor builds matches from
 * the multiplex's own games and uses the separate games list only when those are null. It drops
 * any game whose two teams are not both found. Parceling writes presence flags and sizes that
 * CREATOR reads back in the same order.
 */
package fr.ixrotor.ligue1.core.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import fr.ixrotor.ligue1.core.repository.apimodel.ApiGame
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGameEvent
import fr.ixrotor.ligue1.core.repository.apimodel.ApiMultiplex

data class Multiplex(
    val id: String,
    val name: String,
    val matches: List<Match>?,
    val events: List<MatchEvent>?
) : Parcelable {

    val teamIds: List<String>
        get() {
            // Adds both team ids of each match in order, and distinct keeps first occurrences:
            // matches A-B and B-C give [A, B, C]. Null matches give an empty list.
            val teamIds = mutableListOf<String>()
            matches?.forEach { match ->
                teamIds.add(match.localTeam.id)
                teamIds.add(match.visitorTeam.id)
            }
            return teamIds.distinct()
        }

    val isBroadcast: Boolean
        get() = matches?.any { it.isBroadcast } ?: false

    val isStarted: Boolean
        get() = matches?.any { it.isStarted } ?: false

    /**
     * Null matches give false, but all on an empty list is true, so a multiplex with no matches
     * counts as finished.
     */
    val isFinished: Boolean
        get() = matches?.all { it.isFinished } ?: false

    constructor(multiplex: ApiMultiplex, teams: List<Team>, players: List<Player>, games: List<ApiGame>? = null) : this(
        id = multiplex.id,
        name = multiplex.name,
        matches = multiplex.games?.mapNotNull { game ->
            val localTeam = teams.find { it.id == game.localTeamId }
            val visitorTeam = teams.find { it.id == game.visitorTeamId }
            // The one-entry map only hands the pair to a block that yields a Match when both teams
            // were found. Otherwise it yields null, and mapNotNull drops that game.
            linkedMapOf(localTeam to visitorTeam).firstNotNullOfOrNull { (localTeam, visitorTeam) ->
                if (localTeam != null && visitorTeam != null) {
                    Match(
                        game,
                        localTeam,
                        visitorTeam,
                        teams,
                        players
                    )
                } else {
                    null
                }
            }
        } ?: games?.mapNotNull { game ->
            val localTeam = teams.find { it.id == game.localTeamId }
            val visitorTeam = teams.find { it.id == game.visitorTeamId }
            linkedMapOf(localTeam to visitorTeam).firstNotNullOfOrNull { (localTeam, visitorTeam) ->
                if (localTeam != null && visitorTeam != null) {
                    Match(
                        game,
                        localTeam,
                        visitorTeam,
                        teams,
                        players
                    )
                } else {
                    null
                }
            }
        },
        events = multiplex.events?.mapNotNull { event: ApiGameEvent ->
            multiplex.games?.find { it.id == event.gameId }?.let { game ->
                val localTeam = teams.find { it.id == game.localTeamId }
                val visitorTeam = teams.find { it.id == game.visitorTeamId }
                // Events are kept only for games in multiplex.games, not the fallback list. A
                // missing team puts the text "null" into the labels, and any exception from
                // MatchEvent drops that one event instead of failing the whole build.
                try {
                    MatchEvent(
                        event,
                        game.championshipDay,
                        "${localTeam?.nameShort} - ${visitorTeam?.nameShort}",
                        "${localTeam?.code} - ${visitorTeam?.code}",
                        teams
                    )
                } catch (e: Exception) {
                    null
                }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // Each list is written as 0 for null, or as 1 followed by its size and its items. CREATOR
        // reads it back with MutableList(size).
        if (matches == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(matches.size)
            matches.forEach { it.writeToParcel(dest, flags) }
        }
        if (events == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(events.size)
            events.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Multiplex> {
            override fun createFromParcel(source: Parcel): Multiplex {
                val id = source.readString()!!
                val name = source.readString()!!
                val matches =
                    if (source.readInt() == 0) null else MutableList(source.readInt()) {
                        // Match is read through the parcelize creator, while MatchEvent uses its
                        // own CREATOR, so each must read exactly the bytes its writeToParcel
                        // wrote.
                        parcelableCreator<Match>().createFromParcel(
                            source
                        )
                    }
                val events =
                    if (source.readInt() == 0) null else MutableList(source.readInt()) {
                        MatchEvent.CREATOR.createFromParcel(
                            source
                        )
                    }
                return Multiplex(id, name, matches, events)
            }

            override fun newArray(size: Int): Array<Multiplex?> = arrayOfNulls(size)
        }
    }
}
