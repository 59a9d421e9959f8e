/*
 * Splits ranked players into a header list and a main list.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiRankingPlayers(
    val header: List<ApiRankingPlayer>,
    val main: List<ApiRankingPlayer>,
)
