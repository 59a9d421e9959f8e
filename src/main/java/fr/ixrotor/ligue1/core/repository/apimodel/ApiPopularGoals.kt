/*
 * API response body that holds a list of summaries under the JSON key entries.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiPopularGoals(
    val entries: List<ApiSummary>
)
