/*
 * Describes one decoded match event, tied to a game and optionally to a team, with display text,
 * an icon and optional image and video media.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

/**
 * Only id, gameId, title and typeDisplay have non-null types; the goal and importance flags,
 * timing and media may be null.
 */
data class ApiGameEvent(
    val id: String,
    @j_2(name = "game_id") val gameId: String,
    @j_2(name = "is_goal") val isGoal: Boolean?,
    @j_2(name = "is_important_event") val isImportant: Boolean?,
    @j_2(name = "minute_display") val timing: String?,
    @j_2(name = "team_id") val teamId: String?,
    val title: String,
    @j_2(name = "type_display") val typeDisplay: String,
    val icon: String?,
    @j_2(name = "image") val imageUrl: String?,
    @j_2(name = "videos") val video: ApiVideo?,
    @j_2(name = "secure_videos") val secureVideo: ApiSecureVideo?,
)
