/*
 * Checks the current user under the repository lock, clearing the session if none is set, then
 * reports whether their teams contain teamId.
 */
package app.repository

import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.sync.withLock

suspend fun UserRepository.checkUserTeam(teamId: String): Boolean {
    lock.withLock {
        if (currentUser == null) {
            clearSession()
        }
    }
    // A null user or team list throws UNKNOWN_ERROR instead of returning false.
    return currentUser?.teams?.let {
        if (it.isEmpty()) {
            false
        } else {
            it.any { t -> t == teamId }
        }
    } ?: throw RepositoryException(ErrorType.UNKNOWN_ERROR)
}
