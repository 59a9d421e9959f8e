/*
 * Wraps the list of team standings read from the entries key.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiRankingTeams(
    val entries: List<ApiRankingTeam>,
)
