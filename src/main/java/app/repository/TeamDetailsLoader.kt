/*
 * Loads one team's details: TeamFetcher's request runs through SessionRepository.call on its
 * ioDispatcher, the result is cast to ApiTeam, and a Team is built with the cached users and
 * players.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.Team
import fr.ixrotor.ligue1.core.repository.apimodel.ApiTeam

class TeamDetailsLoader(private val teamId: String) {
    suspend operator fun invoke(): Team {
        Log.d("TeamRepository", "Request getTeamDetails($teamId)")
        val apiTeam = SessionRepository.call(
            { TeamFetcher(teamId)() },
            SessionRepository.ioDispatcher,
            "Error TeamRepository getTeamDetails($teamId)"
        ) as ApiTeam

        val users = SessionRepository.getCachedUsers()
        val players = SessionRepository.getCachedPlayers()
        return Team(apiTeam, users, players)
    }
}
