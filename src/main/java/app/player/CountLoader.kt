/*
 * Saves a rating for an id, then posts Content with the count, or Error on a repository failure,
 * to mutableStatus.
 */
package app.player

import app.core.state.Content
import app.core.state.Error
import app.repository.UserRatingRepository
import fr.ixrotor.ligue1.core.model.RepositoryException

suspend fun loadCount(holder: MediaViewModel, id: String, count: Int) {
    val liveData = holder.mutableStatus
    val viewState = try {
        UserRatingRepository.setRating(id, count)
        Content(Pair(count, null))
    } catch (e: RepositoryException) {
        Error(e)
    }
    liveData.setFiltered(viewState, false)
}
