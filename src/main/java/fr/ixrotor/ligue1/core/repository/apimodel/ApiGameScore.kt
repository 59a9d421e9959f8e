/*
 * Score per side, home as local and away as visitor; either value may be null.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiGameScore(
    @j_2(name = "team_home") val localScore: Int?,
    @j_2(name = "team_away") val visitorScore: Int?,
)
