/*
 * Lists followed items: championship days as integers, and games, players, series and teams as
 * strings.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiSubscriptions(
    @j_2(name = "championship_days") val championshipDays: List<Int>,
    val games: List<String>,
    val players: List<String>,
    val series: List<String>,
    val teams: List<String>
)
