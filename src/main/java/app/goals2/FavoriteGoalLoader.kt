/*
 * Runs FetchUserLikes(null) on UserRatingRepository.ioDispatcher and passes the result to
 * events.setFiltered along with noContentError: a Content for a non-empty list, otherwise an Error
 * carrying NO_FAVORITE_GOAL_ERROR, published after the filtered value is first cleared.
 */
package app.goals2

import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.withContext
import app.repository.FetchUserLikes
import app.repository.UserRatingRepository
import app.core.state.Content
import app.core.state.Error

// Favorites Goals
suspend fun MainGoalsViewModel.loadFavoriteGoals(
    noContentError: Boolean
) {
    events.setFiltered(
        try {
            withContext(
                UserRatingRepository.ioDispatcher,
                FetchUserLikes(null)
            ).takeIf { it.isNotEmpty() }
                ?.let { Content(it) }
                ?: run {
                    // no favorites: clear the current value, then report the error
                    events.setFiltered(null, false)
                    Error(RepositoryException(ErrorType.NO_FAVORITE_GOAL_ERROR))
                }
        } catch (e: RepositoryException) {
            // Only RepositoryException is caught and published as an Error; any other exception
            // propagates to the caller.
            Error(e)
        }, noContentError
    )

}
