/*
 * Moshi maps one match payload: its matchday, status, start, home and away team ids, plus optional
 * timing, score, highlights, events, summary and multiplex id.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiGame(
    val id: String,
    @j_2(name = "championship_day") val championshipDay: Int,
    val status: ApiGameStatus,
    @j_2(name = "starts_at") val start: ApiGameStart,
    @j_2(name = "minute_display") val timing: String?,
    @j_2(name = "team_home_id") val localTeamId: String,
    @j_2(name = "team_away_id") val visitorTeamId: String,
    val score: ApiGameScore?,
    val highlights: ApiGameHighlights?,
    val events: List<ApiGameEvent>?,
    val summary: ApiSummary?,
    @j_2(name = "multiplex_id") val multiplexId: String?
)
