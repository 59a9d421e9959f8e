/*
 * Pairs the home and away lineups, read from the team_home and team_away JSON keys.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiGameCompositionsLists(
    @j_2(name = "team_home") val localComposition: ApiGameCompositionTeam,
    @j_2(name = "team_away") val visitorComposition: ApiGameCompositionTeam,
)
