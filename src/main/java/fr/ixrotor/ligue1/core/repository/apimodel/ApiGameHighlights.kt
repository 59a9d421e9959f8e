/*
 * Splits match highlights by side: JSON team_home fills localHighlights and team_away fills
 * visitorHighlights.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiGameHighlights(
    @j_2(name = "team_home") val localHighlights: ApiGameHighlight,
    @j_2(name = "team_away") val visitorHighlights: ApiGameHighlight,
)
