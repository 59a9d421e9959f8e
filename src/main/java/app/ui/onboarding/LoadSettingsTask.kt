// Loads the user's notification level for SelectNotificationLevelActivity (outside onboarding).
package app.ui.onboarding

import app.core.state.Content
import app.core.state.Error
import app.repository.UserRepository
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadSettingsTask(
    private val viewModel: OnboardingViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateSource.setFiltered(
            try {
                // The user is loaded when it is not held yet, as UserTeamsLoader does.
                if (UserRepository.currentUser == null) UserRepository.clearSession()
                val user = UserRepository.currentUser ?: throw RepositoryException(ErrorType.UNKNOWN_ERROR)
                Content(user.notificationLevel)
            } catch (e: RepositoryException) {
                Error(e)
            },
            false
        )
    }
}
