// Loads the teams to choose from and the user's current choice for SelectTeamsActivity (app/repository/UserTeamsLoader.kt).
package app.teams

import app.core.state.Content
import app.core.state.Error
import app.repository.SessionRepository
import app.repository.UserTeamsLoader
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TeamsLoadTask(
    private val viewModel: SelectTeamsViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.primaryEvents.setFiltered(
            try {
                // first: every team to show, second: the ones the user has chosen.
                Content(Pair(SessionRepository.getCachedUsers(), UserTeamsLoader()()))
            } catch (e: RepositoryException) {
                Error(e)
            },
            false
        )
    }
}
