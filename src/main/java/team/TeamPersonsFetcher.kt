/*
 * Loads the team stored under teamTagId and publishes it, paired with its persons, to teamState,
 * passing silent through to setFiltered.
 */
package team

import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import app.repository.SessionRepository
import app.core.state.ViewState
import app.core.state.Content
import app.core.state.Error

suspend fun NewsHolder.fetchTeamPersons(teamTagId: String, silent: Boolean) {
    teamState.setFiltered(try {
        val team = SessionRepository.queryOnIoKey(key = teamTagId)
        // An empty persons list counts the same as a missing one and yields EMPTY_ERROR. A thrown
        // RepositoryException becomes an Error instead.
        val persons = team.persons?.takeIf { it.isNotEmpty() }
        if (persons != null) Content(Pair(team, persons)) else Error(RepositoryException(ErrorType.EMPTY_ERROR))
    } catch (repositoryException: RepositoryException) {
        Error(repositoryException)
    }, silent)
}
