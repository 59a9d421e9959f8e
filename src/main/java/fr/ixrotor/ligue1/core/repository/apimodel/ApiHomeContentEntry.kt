/*
 * Groups a summary, a news item and an episode for one entry, and any of the three may be null.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiHomeContentEntry(
    val summary: ApiSummary?,
    val news: ApiHomeNews?,
    val episode: ApiEpisodeAlone?,
)
