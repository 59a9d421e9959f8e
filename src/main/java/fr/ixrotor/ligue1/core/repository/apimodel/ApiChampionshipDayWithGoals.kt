/*
 * Moshi model that reads only the championship_day number from each entry.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiChampionshipDayWithGoals(
    @Json(name = "championship_day")
    val championshipDay: Int,
    )
