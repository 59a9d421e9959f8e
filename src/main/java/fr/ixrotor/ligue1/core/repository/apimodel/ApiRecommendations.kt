/*
 * Wraps the list of recommendations read from the entries key.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiRecommendations(
    val entries: List<ApiRecommendation>,
)
