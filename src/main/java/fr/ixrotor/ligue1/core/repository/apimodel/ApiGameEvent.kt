package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

/**
 * Only id, gameId, title and typeDisplay are non-null. Plain and secure videos are separate
 * optional fields.
 */
data class ApiGameEvent(
    val id: String,
    @field:j_2(name = "game_id") val gameId: String,
    @field:j_2(name = "is_goal") val isGoal: Boolean?,
    @field:j_2(name = "is_important_event") val isImportant: Boolean?,
    @field:j_2(name = "minute_display") val timing: String?,
    @field:j_2(name = "team_id") val teamId: String?,
    val title: String,
    @field:j_2(name = "type_display") val typeDisplay: String,
    val icon: String?,
    @field:j_2(name = "image") val imageUrl: String?,
    @field:j_2(name = "videos") val video: ApiVideo?,
    @field:j_2(name = "secure_videos") val secureVideo: ApiSecureVideo?,
)
