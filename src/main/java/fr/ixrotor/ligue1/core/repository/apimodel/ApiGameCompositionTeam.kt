/*
 * Groups one team's lineup into starters, substitutes and coaches, all using the same player
 * shape.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiGameCompositionTeam(
    val starting: List<ApiGameCompositionPlayer>,
    val bench: List<ApiGameCompositionPlayer>,
    val coaches: List<ApiGameCompositionPlayer>,
)
