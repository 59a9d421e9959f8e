/*
 * Returns the current user's notification level from UserRepository. While holding
 * UserRepository.lock it calls clearSession if no user is cached, so concurrent callers make that
 * check one at a time. It then reads user again outside the lock, and a missing user or null
 * notificationLevel throws RepositoryException with UNKNOWN_ERROR.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.UserNotificationLevel
import kotlinx.coroutines.sync.withLock

class NotificationLevelLoader() {
    suspend operator fun invoke(): UserNotificationLevel {
        Log.d("UserRepository", "getUserNotificationLevel")
        // Load the user under the lock when it is not cached yet
        UserRepository.lock.withLock {
            if (UserRepository.user == null) UserRepository.clearSession()
        }
        val response = UserRepository.user
        if (response != null) {
            val level = response.notificationLevel
            if (level != null) {
                return level
            }
        }
        throw RepositoryException(ErrorType.UNKNOWN_ERROR)
    }
}
