/*
 * Holds the decoded list of per-type summary groups from one response.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiSummariesHome(
    val entries: List<ApiSummariesHomeItem>
)
