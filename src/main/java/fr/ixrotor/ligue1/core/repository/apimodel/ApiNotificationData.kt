package fr.ixrotor.ligue1.core.repository.apimodel

import json.JsonName

data class ApiNotificationData(
    val id: String,
    @JsonName(name = "game_id") val gameId: String,
    @JsonName(name = "game_title") val gameTitle: String,
    @JsonName(name = "championship_day") val championshipDay: Int,
    @JsonName(name = "image") val imageUrl: String,
    val notification: ApiNotificationInfo,
    val type: ApiNotificationDataType,
    @JsonName(name = "secure_videos") val secureVideo: ApiSecureVideo?,
    @JsonName(name = "summary_type") val summaryType: ApiSummaryType?,
)
