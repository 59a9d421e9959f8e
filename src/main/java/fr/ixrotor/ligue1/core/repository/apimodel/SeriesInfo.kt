/*
 * Identifies a series by id and name, with its logo_url.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class SeriesInfo(
    val id: String,
    val name: String,
    @Json(name = "logo_url") val logoUrl: String
)
