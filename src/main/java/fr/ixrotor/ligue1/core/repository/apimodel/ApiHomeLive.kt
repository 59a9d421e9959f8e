package fr.ixrotor.ligue1.core.repository.apimodel

import json.JsonName

/**
 * liveGames reads the JSON key "live_games"; goals are given as ApiSummary items.
 */
data class ApiHomeLive(
    val goals: List<ApiSummary>,
    @field:JsonName(name = "live_games")
    val liveGames: List<ApiGame>,
)
