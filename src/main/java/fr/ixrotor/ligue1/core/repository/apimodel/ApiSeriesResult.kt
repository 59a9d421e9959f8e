/*
 * Pairs a single header episode with the list of series returned alongside it.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiSeriesResult(
    val header: ApiEpisodeAlone,
    val series: List<ApiSeries>
)
