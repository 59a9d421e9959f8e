/*
 * Holds an optional episode and an optional summary, either of which may be null.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiRecommendation(
    val episode: ApiEpisodeAlone?,
    val summary: ApiSummary?,
)
