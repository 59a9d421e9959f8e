/*
 * Fetches every championship day with its goals through callRepository, then maps each response
 * entry to a ChampionshipDayWithGoals model.
 */
package app.repository

import android.util.Log
import app.api.GoalsApi
import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.model.ChampionshipDayWithGoals
import fr.ixrotor.ligue1.core.repository.apimodel.ApiChampionshipDayWithGoalsResponse

suspend fun EmptyRepository.getChampionshipDaysWithGoals(): List<ChampionshipDayWithGoals> {
    Log.d("GoalsRepository", "Request getChampionshipDayWithGoals")
    // The request runs through callRepository on EmptyRepository.ioDispatcher, with the error tag
    // below.
    val response: ApiChampionshipDayWithGoalsResponse = RepositoryCall.callRepository(
        repository = EmptyRepository,
        request = {
            ApiClient.getRetrofit().create(GoalsApi::class.java).getChampionshipDaysWithGoals()
        },
        dispatcher = EmptyRepository.ioDispatcher,
        errorTag = "Error GoalsRepository getChampionshipDayWithGoals()"
    )
    // The result keeps the order of response.entries, and an empty entries list yields an empty
    // list.
    return response.entries.map {
        ChampionshipDayWithGoals(it)
    }
}
