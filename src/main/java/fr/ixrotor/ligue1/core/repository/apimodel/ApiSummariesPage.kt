/*
 * One page of decoded summaries, with a nullable next value and the overall total_count.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiSummariesPage(
    val entries: List<ApiSummary>,
    val next: String?,
    @Json(name = "total_count") val totalCount: Int
)
