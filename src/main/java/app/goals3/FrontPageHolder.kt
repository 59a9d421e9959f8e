// Loads the popular goals for GoalsPopularFragment (app/repository/GoalSummariesLoader.kt).
package app.goals3

import app.core.state.Content
import app.core.state.Error
import app.repository.GoalSummariesLoader
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FrontPageHolder(
    private val viewModel: PopularGoalsViewModel,
    private val silent: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadState.setFiltered(
            try {
                // No popular goal is shown as EMPTY_ERROR rather than as an empty list.
                GoalSummariesLoader()().takeIf { it.isNotEmpty() }?.let { Content(it) }
                    ?: Error(RepositoryException(ErrorType.EMPTY_ERROR))
            } catch (e: RepositoryException) {
                Error(e)
            },
            silent
        )
    }
}
