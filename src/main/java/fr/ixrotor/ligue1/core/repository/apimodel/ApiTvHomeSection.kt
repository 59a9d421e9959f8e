/*
 * One home screen section; Moshi maps the snake_case keys, and the content lists may be absent.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiTvHomeSection(
        val type: ApiTvHomeSectionType,
        @j_2(name = "total_count")
        val totalCount: Int?,
        @j_2(name = "summary_type")
        val summaryType: ApiSummaryType?,
        val summaries: List<ApiSummary>?,
        val episodes: List<ApiEpisodeAlone>?
)
