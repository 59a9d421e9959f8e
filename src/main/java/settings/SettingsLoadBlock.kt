// Loads the user's teams shown by SettingsActivity (app/repository/UserTeamsLoader.kt).
package settings

import app.core.state.Content
import app.core.state.Error
import app.repository.UserTeamsLoader
import app.settings.SettingsViewModel
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SettingsLoadBlock(
    private val viewModel: SettingsViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Writes to the same eventsBacking state that SetFavoriteTeamBlock writes, and never
        // silently. The loaded teams become Content, and a RepositoryException becomes Error;
        // other exception types are not caught and propagate out of invoke.
        viewModel.eventsBacking.setFiltered(
            try {
                Content(UserTeamsLoader()())
            } catch (e: RepositoryException) {
                Error(e)
            },
            false
        )
    }
}
