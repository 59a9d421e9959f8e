/*
 * Calls GoalsApi.getGoalsByDay directly, with no callRepository wrapper or logging.
 */
package app.repository

import app.api.GoalsApi

suspend fun EmptyRepository.fetchChampionshipDayCall(championshipDay: Int) =
    ApiClient.getRetrofit().create(GoalsApi::class.java).getGoalsByDay(championshipDay)
