/*
 * Collects a game's highlights as two separate lists, one of cards and one of goals.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiGameHighlight(
    val cards: List<ApiGameHighlightCard>,
    val goals: List<ApiGameHighlightGoal>,
)
