/*
 * Sets an id's favorite flag and posts the result, or an Error, to mutableStatus.
 */
package app.player

import app.core.state.Content
import app.core.state.Error
import app.repository.UserRatingRepository
import fr.ixrotor.ligue1.core.model.RepositoryException

suspend fun loadVideoStatus(holder: MediaViewModel, id: String, forceRefresh: Boolean) {
    val liveData = holder.mutableStatus
    val viewState = try {
        // Here forceRefresh is the favorite value, and it is echoed back as the pair's second
        // element.
        UserRatingRepository.setFavorite(id, forceRefresh)
        Content(Pair(null, forceRefresh))
    } catch (e: RepositoryException) {
        Error(e)
    }
    liveData.setFiltered(viewState, false)
}
