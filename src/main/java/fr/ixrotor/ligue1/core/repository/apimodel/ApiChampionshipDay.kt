/*
 * Moshi model of one championship day and its games; the two summary fields are nullable, so the
 * JSON may leave them out or send null.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiChampionshipDay(
    @Json(name = "championship_day")
    val championshipDay: Int,
    val games: List<ApiGame>,
    @Json(name = "promoted_summary")
    val promotedSummary: ApiSummary?,
    val summaries: List<ApiSummary>?
)
