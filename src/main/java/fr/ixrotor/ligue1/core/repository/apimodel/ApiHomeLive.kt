/*
 * Pairs a list of goal summaries with the games read from the JSON key live_games.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiHomeLive(
    val goals: List<ApiSummary>,
    @Json(name = "live_games")
    val liveGames: List<ApiGame>,
)
