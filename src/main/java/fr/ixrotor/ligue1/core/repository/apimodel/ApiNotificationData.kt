/*
 * Models a notification payload decoded by Moshi, mapping snake_case JSON keys to properties via
 * @Json.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

/**
 * Only secureVideo and summaryType accept a missing or null value.
 */
data class ApiNotificationData(
    val id: String,
    @Json(name = "game_id") val gameId: String,
    @Json(name = "game_title") val gameTitle: String,
    @Json(name = "championship_day") val championshipDay: Int,
    @Json(name = "image") val imageUrl: String,
    val notification: ApiNotificationInfo,
    val type: ApiNotificationDataType,
    @Json(name = "secure_videos") val secureVideo: ApiSecureVideo?,
    @Json(name = "summary_type") val summaryType: ApiSummaryType?,
)
