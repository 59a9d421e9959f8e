/*
 * Runs as a suspending function of a CoroutineScope. When value is non-null, it first changes the
 * user's state for the topic. It then reads the state back through fetchUser, and it reports the
 * result, or a RepositoryException, to stateView as a Result on the main dispatcher.
 */
package app.match2

import android.content.Context
import fr.ixrotor.ligue1.core.model.RepositoryException
import app.repository.UserRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationToggleCoroutine(private val value: Boolean?, private val topic: String,
                                  private val stateView: (Result<Boolean>) -> Unit, context : Context, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
        // True calls updateUserTeam and false calls followTeam. Null skips the change and only
        // reads the current state.
        if (value != null) {
            if (value)  UserRepository.updateUserTeam(topic)
            else UserRepository.followTeam(topic)
        }
        val setSubscription = UserRepository.fetchUser(topic)
        withContext(Dispatchers.Main) { stateView(Result.success(setSubscription)) }
    } catch (re: RepositoryException) {
        withContext(Dispatchers.Main) { stateView(Result.failure(re)) }
    }
  }
}
