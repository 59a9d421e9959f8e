/*
 * Moshi model of one episode, with its cover, publish time and optional episode number.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiEpisode(
    val id: String,
    val title: String,
    val description: String,
    val cover: ApiImageCover,

    @Json(name = "published_at")
    val publishedAt: Long,

    @Json(name = "episode_number")
    val episodeNumber: Int?,

    @Json(name = "videos")
    val video: ApiVideo?,

    @Json(name = "secure_videos")
    val secureVideo: ApiSecureVideo?,
)
