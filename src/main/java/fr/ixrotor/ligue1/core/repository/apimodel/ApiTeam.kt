/*
 * Decodes one team record that embeds ApiGame and ApiSummary lists; @Json renames keys, for
 * example logo_url to imageUrl, video_count to summaryCount and videos to summaries.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

/**
 * Only id, name, nameShort, nameOfficial and imageUrl are non-null; code, banner, background, both
 * game lists, person ids, count and summaries may be null.
 */
data class ApiTeam(
    val id: String,
    val name: String,
    val code: String?,
    @Json(name = "name_short") val nameShort: String,
    @Json(name = "name_official") val nameOfficial: String,

    @Json(name = "logo_url") val imageUrl: String,

    @Json(name = "banner_url") val bannerUrl: String?,
    @Json(name = "background_url") val backgroundUrl: String?,

    @Json(name = "planned_games") val plannedGames: List<ApiGame>?,
    @Json(name = "finished_games") val finishedGames: List<ApiGame>?,

    @Json(name = "persons") val personIds: List<String>?,

    @Json(name = "video_count") val summaryCount: Int?,

    @Json(name = "videos") val summaries: List<ApiSummary>?
)
