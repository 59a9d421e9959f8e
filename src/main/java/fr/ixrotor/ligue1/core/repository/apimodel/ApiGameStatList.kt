/*
 * Wraps the stats array of a match statistics response as a list.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiGameStatList(
    val stats: List<ApiGameStat>,
)
