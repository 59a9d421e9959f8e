/*
 * Moshi model of one card event, mapping the JSON keys player_id and minute_display onto playerId
 * and timing.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiGameHighlightCard(
    @j_2(name = "player_id") val playerId: String,
    @j_2(name = "minute_display") val timing: String,
    val type: ApiCardType,
)
