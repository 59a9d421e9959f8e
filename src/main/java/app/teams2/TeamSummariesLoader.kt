/*
 * Fetches a team by id and posts its summaries as content to the holder's contentState, or an
 * error when the fetch fails or the team has no summaries.
 */
package app.teams2

import app.core.state.Content
import app.core.state.Error
import app.repository.FrontPageRepository
import common.TeamSummaries
import teams.TeamVideosViewModel as FrontPageHolder
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException

suspend fun loadTeamSummaries(holder: FrontPageHolder, teamId: String, forceRefresh: Boolean) {
    val liveData = holder.contentState
    val result = try {
        val team = FrontPageRepository.queryOnIo(teamId)
        val list = team.summaries
        // A null list and an empty list are both reported as EMPTY_ERROR.
        if (!list.isNullOrEmpty()) {
            Content(TeamSummaries(team, list))
        } else {
            Error(RepositoryException(ErrorType.EMPTY_ERROR))
        }
    } catch (e: RepositoryException) {
        Error(e)
    }
    liveData.setFiltered(result, forceRefresh)
}
