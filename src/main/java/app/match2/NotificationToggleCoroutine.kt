package app.match2

import android.content.Context
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.UserRepository

/**
 * A null value skips the update, and only the current subscription is read.
 */
suspend fun notificationToggleCoroutine(value: Boolean?, topic: String,
                                        stateView: (Result<Boolean>) -> Unit, context : Context) {
    try {
        if (value != null) {
            if (value)  UserRepository.updateUserTeam(topic)
            else UserRepository.followTeam(topic)
        }
        val setSubscription = UserRepository.fetchUser(topic)
        // The callback runs on the main dispatcher, with either the result or the
        // RepositoryException. Other exceptions propagate.
        withContext(Dispatchers.Main) { stateView(Result.success(setSubscription)) }
    } catch (re: RepositoryException) {
        withContext(Dispatchers.Main) { stateView(Result.failure(re)) }
    }
}
