/*
 * Wraps the list of championship days read from the "entries" array.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiChampionshipDayWithGoalsResponse(
    val entries: List<ApiChampionshipDayWithGoals>,
)
