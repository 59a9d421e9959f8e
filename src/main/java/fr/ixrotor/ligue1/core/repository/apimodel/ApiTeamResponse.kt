/*
 * Pairs the teams list with the persons list from one response.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

internal data class ApiTeamResponse(
        val teams: List<ApiTeam>,
        val persons: List<ApiPlayer>
)
