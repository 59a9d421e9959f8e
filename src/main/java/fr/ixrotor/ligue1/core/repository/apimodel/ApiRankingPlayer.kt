/*
 * One player row of a ranking: the score arrives as a string and the rank as an integer, and
 * either image may be null.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiRankingPlayer(
    @Json(name = "player_id") val playerId: String,
    val score: String,
    val rank: Int,
    @Json(name = "team_id") val teamId: String,
    @Json(name = "background_image") val backgroundImage: String?,
    @Json(name = "player_image") val playerImage: String?
)
