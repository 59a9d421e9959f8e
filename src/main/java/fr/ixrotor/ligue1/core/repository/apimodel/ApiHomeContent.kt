/*
 * One page of home content entries with its total_count, plus a next link that may be null.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiHomeContent(
    val entries: List<ApiHomeContentEntry>,
    @j_2(name = "next") val nextUrl: String?,
    @j_2(name = "total_count") val totalCount: Int,
)
