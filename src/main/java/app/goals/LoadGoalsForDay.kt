/*
 * Loads the goals for one matchday on EmptyRepositoryN.primaryFlow. It hands daySource either
 * Content holding the goals paired with resetIndex, or Error when the load throws
 * RepositoryException. keepExisting is passed through unchanged.
 */
package app.goals

import fr.ixrotor.ligue1.core.model.GoalsForDay
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.repository.EmptyRepositoryN
import app.repository.GoalsByDayLoader
import app.core.state.Content
import app.core.state.Error

internal suspend fun CoroutineScope.LoadGoalsForDay(
    repository: GoalsAllViewModel,
    matchday: Int,
    resetIndex: Boolean,
    keepExisting: Boolean
) {

    repository.daySource.setFiltered(
        try {
        // Other exception types are not caught and propagate to the caller.
        val goalsAll: GoalsForDay = withContext(EmptyRepositoryN.primaryFlow) { GoalsByDayLoader(matchday)() }
        val content = Pair(goalsAll, resetIndex)

        Content(content)
    } catch (exceptionFinder: RepositoryException) {
        Error(exceptionFinder)
    }, keepExisting)
}
