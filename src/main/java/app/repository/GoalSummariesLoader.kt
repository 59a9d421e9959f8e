/*
 * Loads popular goals through GoalsRepository.call and turns each returned entry into a Summary,
 * together with the cached users and players lists from SessionRepository.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.Summary
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGoals

class GoalSummariesLoader {
    suspend operator fun invoke(): List<Summary> {
        Log.d("GoalsRepository", "Request getPopularGoals")
        val response = GoalsRepository.call(
            { PopularGoalsFetcher()() },
            GoalsRepository.ioDispatcher,
            "Error GoalsRepository getPopularGoals()"
        ) as ApiGoals
        // The cached lists are read only after the request returns, and an empty entries list
        // gives an empty result.
        val players = SessionRepository.getCachedPlayers()
        val teams = SessionRepository.getCachedUsers()
        return response.entries.map { Summary(it, teams, players) }
    }
}
