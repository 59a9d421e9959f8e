/*
 * Holds the free-period screen title, title and description, each of them nullable.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiFreePeriod(
    @j_2(name = "screen_title") val screenTitle: String?,
    val title: String?,
    val description: String?
)
