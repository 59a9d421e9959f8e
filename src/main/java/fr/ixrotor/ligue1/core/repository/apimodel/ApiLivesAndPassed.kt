/*
 * Moshi model of a response pairing today's games with championship days, the latter read from
 * JSON key championship_days.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiLivesAndPassed(
    val today: ApiToday,
    @Json(name = "championship_days") val championshipDays: List<ApiChampionshipDay>
)
