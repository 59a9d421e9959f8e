// Loads the team of TeamResultAndCalendarActivity by its id, with its results and calendar.
package tabs

import app.core.state.Content
import app.core.state.Error
import app.repository.SessionRepository
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import team.tabs.TeamResultAndCalendarViewModel

class TeamResultsLoader(
    private val viewModel: TeamResultAndCalendarViewModel,
    private val teamId: String,
    private val silent: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.contentState.setFiltered(
            try {
                // Content or Error is posted with the caller's silent flag, so a silent reload
                // goes through setFiltered differently from the first load. A RepositoryException
                // becomes Error, and other exceptions are not caught here.
                Content(SessionRepository.queryOnIoKey(teamId))
            } catch (e: RepositoryException) {
                Error(e)
            },
            silent
        )
    }
}
