/*
 * Holds a player's aggregate counters read from JSON, with Moshi mapping the snake_case keys to
 * these camelCase properties.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiPlayerStats(
    val assists: Int,
    @Json(name = "games_played") val gamesPlayed: Int,
    val goals: Int,
    @Json(name = "minutes_played") val minutesPlayed: Int,
    @Json(name = "red_cards") val redCards: Int,
    @Json(name = "yellow_cards") val yellowCards: Int,
)
