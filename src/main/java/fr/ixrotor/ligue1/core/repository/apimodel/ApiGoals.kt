/*
 * Wraps a list of summaries found under the JSON key entries.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiGoals(
    val entries: List<ApiSummary>,
)
