/*
 * Checks, by exact id equality, whether the current user's match list contains one match.
 */
package app.repository

import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.sync.withLock

internal class UserHasMatchChecker(private val matchId: String) {
  suspend fun check(): Boolean {
    UserRepository.internalMutex.withLock {
      if (UserRepository.currentUser == null) {
        UserRepository.clearSession()
      }
    }
    // With no current user, the session is cleared under the mutex and this line then throws
    // UNKNOWN_ERROR instead of returning false.
    val matches = UserRepository.currentUser?.matches ?: throw RepositoryException(ErrorType.UNKNOWN_ERROR)
    if (matches.isEmpty()) return false
    return matches.any { it == matchId }
  }
}
