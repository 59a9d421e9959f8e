/*
 * Holds a game's decoded lineup payload: both teams' compositions, the optional stadium name and
 * the home and away team ids.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiGameCompositions(
    val compositions: ApiGameCompositionsLists,
    @j_2(name = "stadium_name") val stadiumName: String?,
    @j_2(name = "team_home_id") val localTeamId: String,
    @j_2(name = "team_away_id") val visitorTeamId: String,
)
