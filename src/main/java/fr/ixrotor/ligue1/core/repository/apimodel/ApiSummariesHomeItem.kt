/*
 * Pairs one summary type's latest items with its total summary_count, mapping snake_case JSON keys
 * to properties.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiSummariesHomeItem(
    @Json(name = "latest_summaries") val latestSummaries: List<ApiSummary>,
    @Json(name = "summary_count") val summaryCount: Int,
    val type: ApiSummaryType
)
