/*
 * Holds a news item with its title, introduction, body and cover, plus a publishedAt Long read
 * from published_at.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiHomeNews(
    val id: String,
    val title: String,
    val introduction: String,
    val body: String,
    val cover: ApiImageCover,
    @Json(name = "published_at")
    val publishedAt: Long,
)
