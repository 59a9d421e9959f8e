/*
 * Loads the goals for one matchday through GoalsRepository.call, with
 * EmptyRepository.fetchChampionshipDayCall as the request, and builds a GoalsForDay from them.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.GoalsForDay
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGoalsByDay

class GoalsByDayLoader(private val matchday: Int) {
    suspend operator fun invoke(): GoalsForDay {
        Log.d("GoalsRepository", "Request getGoalsByChampionshipDay($matchday)")
        val goals = GoalsRepository.call(
            { EmptyRepository.fetchChampionshipDayCall(matchday) },
            GoalsRepository.ioDispatcher,
            "Error GoalsRepository getGoalsByChampionshipDay($matchday)"
        ) as ApiGoalsByDay
        val teams = SessionRepository.getCachedPlayers()
        val users = SessionRepository.getCachedUsers()

        // GoalsForDay receives the matchday and goals, then the cached users list, then the cached
        // players list held in teams.
        return GoalsForDay(matchday, goals, users, teams)
    }
}
