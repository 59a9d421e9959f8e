// Saves the notification level chosen in SelectNotificationLevelActivity to the user (app/repository/UpdateUserRequest.kt).
package app.ui.onboarding

import app.core.state.Content
import app.core.state.Error
import app.repository.NotificationLevelLoader
import app.repository.UserRepository
import app.repository.updateUserRequest
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.UserNotificationLevel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveNotificationLevel(
    private val viewModel: OnboardingViewModel,
    private val level: UserNotificationLevel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Content(Unit) is posted only after the update request returns. A RepositoryException
        // from the load, the missing-user check or the update becomes Error instead.
        viewModel.updateSource.setFiltered(
            try {
                // Loads the user first when it is not held yet.
                NotificationLevelLoader()()
                // If no user is held even after the load, a RepositoryException with UNKNOWN_ERROR
                // is thrown. It is caught below, so it posts Error rather than escaping.
                val user = UserRepository.currentUser ?: throw RepositoryException(ErrorType.UNKNOWN_ERROR)
                // copy keeps every other field of the current user and replaces only
                // notificationLevel, and the update request is sent with that copy.
                UserRepository.updateUserRequest(user.copy(notificationLevel = level))
                Content(Unit)
            } catch (e: RepositoryException) {
                Error(e)
            },
            false
        )
    }
}
