/*
 * One team's standing in a ranking table, decoded from snake_case JSON keys.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiRankingTeam(
    @Json(name = "team_id") val teamId: String,
    @Json(name = "games_played") val gamesPlayed: Int,
    @Json(name = "goal_difference") val goalDifference: Int,
    val points: Int,
    val position: Int,
    @Json(name = "live_position_diff") val livePositionDiff: Int?,
)
