/*
 * Holds a games list that is not nullable and a multiplexes list that may be null.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiLiveGames(
    val games: List<ApiGame>,
    val multiplexes: List<ApiMultiplex>?,
)
