/*
 * Holds one player's lineup entry for a game, with Moshi's Json annotation mapping the snake_case
 * JSON keys onto camelCase properties.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

/**
 * Every field except id is nullable, so callers must handle absent captaincy, substitution timings
 * and stat counts.
 */
data class ApiGameCompositionPlayer(
    val id: String,
    @j_2(name = "is_captain") val isCaptain: Boolean?,
    @j_2(name = "substitution_on") val entryTiming: String?,
    @j_2(name = "substitution_off") val exitTiming: String?,
    val goals: Int?,
    @j_2(name = "yellow_cards") val yellowCards: Int?,
    @j_2(name = "red_cards") val redCards: Int?,
) {
}
