/*
 * Decodes one summary record; @Json maps snake_case keys to properties, some renamed, such as
 * team_home_id to localTeamId and videos to video.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

/**
 * Scorer, both team ids, both video forms, goal type and average mark are nullable, so a payload
 * may carry null for any of them.
 */
data class ApiSummary(
    val id: String,
    val title: String,
    val cover: ApiImageCover,
    @Json(name = "championship_day") val championshipDay: Int,
    @Json(name = "published_at") val publishedAt: Long,

    @Json(name = "player_scorer_id") val playerId: String?,
    @Json(name = "team_home_id") val localTeamId: String?,
    @Json(name = "team_away_id") val visitorTeamId: String?,

    @Json(name = "videos") val video: ApiVideo?,
    @Json(name = "secure_videos") val secureVideo: ApiSecureVideo?,

    val type: ApiSummaryType,
    @Json(name = "goal_type") val goalType: ApiGoalType?,
    @Json(name = "avg_mark") val averageMark: Float?
)
