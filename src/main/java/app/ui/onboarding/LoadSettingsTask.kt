// Loads the user's notification level for SelectNotificationLevelActivity (app/repository/NotificationLevelLoader.kt).
package app.ui.onboarding

import app.core.state.Content
import app.core.state.Error
import app.repository.NotificationLevelLoader
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadSettingsTask(
    private val viewModel: OnboardingViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Posts one state per run: Content with the loader's result, or Error wrapping a
        // RepositoryException. Other exception types are not caught, so they post nothing to
        // stateSource and propagate to the launching scope.
        viewModel.stateSource.setFiltered(
            try {
                Content(NotificationLevelLoader()())
            } catch (e: RepositoryException) {
                Error(e)
            },
            false
        )
    }
}
