/*
 * Loads the cached users from SessionRepository, sorts them by name and stores the outcome in the
 * view model's teams holder through setFiltered, with the flag false.
 */
package app.sync

import app.repository.SessionRepository
import app.core.state.Content
import app.core.state.Error
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException

class SortedListLoader(
    private val source: TeamSelectViewModel,
) {
    suspend fun invoke() {
        val pending = source.teams
        val result = try {
            // An empty cache becomes an EMPTY_ERROR Error rather than empty Content; a
            // RepositoryException from the fetch is wrapped as Error too.
            SessionRepository.getCachedUsers()
                .takeIf { it.isNotEmpty() }
                ?.let { list -> Content(list.sortedWith(compareBy { it.name })) }
                ?: Error(RepositoryException(ErrorType.EMPTY_ERROR))
        } catch (ex: RepositoryException) {
            Error(ex)
        }

        pending.setFiltered(result, false)
    }
}
