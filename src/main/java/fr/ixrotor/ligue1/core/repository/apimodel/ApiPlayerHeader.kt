/*
 * Holds the background and player image strings of a player header.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiPlayerHeader(
    @Json(name = "background_image") val backgroundImage: String,
    @Json(name = "player_image") val playerImage: String,
)
