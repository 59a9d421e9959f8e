/*
 * Loads the championship days that have goals on EmptyRepositoryN.primaryFlow and publishes the
 * outcome to stateSource, always with false as the second argument.
 */
package app.goals

import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.repository.EmptyRepositoryN
import app.repository.GetChampionshipDaysWithGoals
import app.core.state.Content
import app.core.state.Error

internal suspend fun CoroutineScope.LoadSeasonState(
    repository: GoalsAllViewModel
) {
    repository.stateSource.setFiltered(

        try {
        // GetChampionshipDaysWithGoals() itself runs on the current context; only the block it
        // returns runs on primaryFlow.
        val goalsAll = withContext(EmptyRepositoryN.primaryFlow, GetChampionshipDaysWithGoals())
        // An empty result is reported as a SEASON_NOT_STARTED_ERROR Error rather than as empty
        // Content.
        val nonEmptyResult = goalsAll.takeIf { it.isNotEmpty() }

        when {
            nonEmptyResult == null -> Error(
                RepositoryException(ErrorType.SEASON_NOT_STARTED_ERROR)
            )

            else -> Content(nonEmptyResult)
        }
    } catch (exceptionFinder: RepositoryException) {
        Error(exceptionFinder)
    }, false)
}
