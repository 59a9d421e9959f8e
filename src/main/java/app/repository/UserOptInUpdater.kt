/*
 * Changes the current user's opt-in flag. It checks UserRepository.currentUser under
 * UserRepository.lock, copies the user with the new flag, and sends the copy through
 * updateUserRequest on UserRepository.updateContext.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class UserOptInUpdater(val optIn: Boolean) : suspend (CoroutineScope) -> Unit {
    /** The form the login jobs build, with the unused continuation of the block. */
    constructor(optIn: Boolean, continuation: Continuation<*>?) : this(optIn)

    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("UserRepository", "setUserOptIn(" + optIn + ')')
        UserRepository.lock.withLock {
            // With no current user the session is cleared. If currentUser is still null, the read
            // below then throws RepositoryException with UNKNOWN_ERROR.
            if (UserRepository.currentUser == null) {
                UserRepository.clearSession()
            }
        }
        val user = UserRepository.currentUser ?: throw RepositoryException(ErrorType.UNKNOWN_ERROR)
        // Only optIn changes; every other field is carried over by copy.
        val currentUser = user.copy(optIn = optIn)
        withContext(UserRepository.updateContext) { UserRepository.updateUserRequest(currentUser) }
    }
}
