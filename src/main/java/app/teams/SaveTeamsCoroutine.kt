// Saves the teams chosen in SelectTeamsActivity to the server (app/repository/SaveUserTeams.kt).
package app.teams

import app.core.state.Content
import app.core.state.Error
import app.repository.saveUserTeams
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.Team
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block a coroutine runs to save the given team list; it works only with the view model and
 * the list handed to the constructor, since the continuation parameter is not stored.
 */
class SaveTeamsCoroutine(
    private val viewModel: SelectTeamsViewModel,
    private val teams: List<Team>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Posts exactly one state per run: Content(Unit) once saveUserTeams returns, or Error
        // wrapping the RepositoryException. Exceptions of any other type are not caught, so they
        // post nothing and propagate to the launching scope.
        viewModel.teamsEvents.setFiltered(
            try {
                saveUserTeams(teams)
                Content(Unit)
            } catch (e: RepositoryException) {
                Error(e)
            },
            false
        )
    }
}
