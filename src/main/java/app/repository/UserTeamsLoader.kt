/*
 * Returns the Team objects whose ids appear in the current user's teams, looked up in
 * SessionRepository's cached users list.
 */
package app.repository

import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.Team
import kotlinx.coroutines.sync.withLock

class UserTeamsLoader() {
    suspend operator fun invoke(): List<Team> {
        // Load the user under the lock when it is not cached yet
        UserRepository.lock.withLock {
            if (UserRepository.user == null) UserRepository.clearSession()
        }
        val teams = SessionRepository.getCachedUsers()
        // A missing user, or a user whose teams is null, throws RepositoryException with
        // UNKNOWN_ERROR.
        val response = UserRepository.user ?: throw RepositoryException(ErrorType.UNKNOWN_ERROR)
        val userTeams =
            response.teams ?: throw RepositoryException(ErrorType.UNKNOWN_ERROR)
        // The result follows the user's id order. Ids with no match are skipped, and find takes
        // the first match, so a repeated id adds that team twice.
        return ArrayList<Team>().also { list ->
            for (userTeam in userTeams) {
                teams.find { it.id == userTeam }?.let {
                    list.add(it)
                }
            }
        }
    }
}
