// Deletes the user's account from SettingsActivity; on success SettingsStateHandler logs out (State DELETE).
package app.settings

import app.core.state.Content
import app.core.state.Error
import app.repository.UserRepository
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.ui.settings.`SettingsViewModel$State` as SettingsState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteAccountCoroutine(
    private val viewModel: SettingsViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * A false answer from deleteAccount becomes an UNKNOWN_ERROR Error, and a RepositoryException
     * becomes an Error carrying it; only success posts DELETE. Any other exception is not caught
     * here and leaves the coroutine before anything is posted.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requests.setFiltered(
            try {
                if (UserRepository.deleteAccount()) Content(SettingsState.DELETE)
                else Error(RepositoryException(ErrorType.UNKNOWN_ERROR))
            } catch (e: RepositoryException) {
                // The exception is passed on as it is, so its error type reaches the screen
                // unchanged.
                Error(e)
            },
            false
        )
    }
}
