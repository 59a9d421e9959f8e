/*
 * Holds a front-page item for Moshi: the JSON key published_at fills publishedAt as a Long, and
 * the other keys match the property names.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiHomeFrontPage(
    val id: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val body: String,
    val cover: ApiImageCover,
    @Json(name = "published_at")
    val publishedAt: Long,
)
