/*
 * Builds a TeamApi client and calls getPlayer with the team id.
 */
package app.repository

import app.api.TeamApi

private suspend fun fetchTeamRequest(teamId: String): Any? {
    return ServiceFactory.client().create(TeamApi::class.java).getPlayer(teamId)
}
