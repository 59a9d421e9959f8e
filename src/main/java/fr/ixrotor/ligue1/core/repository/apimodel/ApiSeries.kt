/*
 * Describes one series decoded from JSON, with snake_case keys mapped onto camelCase properties.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

/**
 * Both episode lists are nullable and may be missing; episodeCount is read as its own field, not
 * counted from them.
 */
data class ApiSeries(
    val id: String,
    val name: String,
    val description: String,
    val cover: ApiImageCover,
    @j_2(name = "logo_url") val logoUrl: String,
    @j_2(name = "episode_count") val episodeCount: Int,
    @j_2(name = "latest_episodes") val latestEpisodes: List<ApiEpisode>?,
    @j_2(name = "episodes") val episodes: List<ApiEpisode>?
)
