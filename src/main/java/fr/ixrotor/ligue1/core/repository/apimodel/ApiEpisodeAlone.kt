/*
 * Moshi maps a standalone episode payload onto ApiEpisodeAlone, renaming snake_case JSON keys
 * through the aliased Json annotation.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiEpisodeAlone(
    val id: String,
    val title: String,
    val description: String,
    val cover: ApiImageCover,
    val series: SeriesInfo,
    @j_2(name = "background_image") val backgroundImage: String,
    @j_2(name = "published_at") val publishedAt: Long,
    @j_2(name = "episode_number") val episodeNumber: Int?,
    @j_2(name = "videos") val video: ApiVideo?,
    @j_2(name = "secure_videos") val secureVideo: ApiSecureVideo?
)
