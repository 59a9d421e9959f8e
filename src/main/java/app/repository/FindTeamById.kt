/*
 * Looks up the first team in TeamRepository.getTeams() whose id matches, logging an error and
 * returning null if none does.
 */
package app.repository

import fr.ixrotor.ligue1.core.model.Team
import app.util.logError

suspend fun TeamRepository.findTeamById(teamId: String): Team? {
    val team: Team? = TeamRepository.getTeams().find {
        it.id == teamId
    }
    if (team == null) {
        logError("TeamRepository", "Could not find team with id $teamId", null)
    }
    return team
}
