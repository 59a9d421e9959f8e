/*
 * Two summary lists, header and main, decoded side by side from one response.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiGoalsByDay(
    val header: List<ApiSummary>,
    val main: List<ApiSummary>,
)
