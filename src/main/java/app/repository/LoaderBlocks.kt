// Repository loads as the coroutine blocks that withContext runs (app/goals/LoadSeasonState.kt, app/goals2/FavoriteGoalLoader.kt).
package app.repository

import fr.ixrotor.ligue1.core.model.ChampionshipDayWithGoals
import fr.ixrotor.ligue1.core.model.Summary
import kotlinx.coroutines.CoroutineScope

/** The championship days that have goals (GetChampionshipDaysWithGoals.kt). */
class GetChampionshipDaysWithGoals : suspend (CoroutineScope) -> List<ChampionshipDayWithGoals> {
    override suspend fun invoke(scope: CoroutineScope): List<ChampionshipDayWithGoals> =
        EmptyRepository.getChampionshipDaysWithGoals()
}

/** The goals the user liked (FetchUserLikes.kt). */
class FetchUserLikes(continuation: Any?) : suspend (CoroutineScope) -> List<Summary> {
    override suspend fun invoke(scope: CoroutineScope): List<Summary> = fetchUserLikes()
}
