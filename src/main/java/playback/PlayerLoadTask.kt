// Follows or unfollows a player from PlayerActivity, then shows the new follow state.
package playback

import app.repository.addUserPlayer
import app.repository.removeUserPlayerLambda
import app.core.state.Error
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import playerdetails.PlayerViewModel

/**
 * Suspend function object run in a coroutine scope. It adds or removes the player from the user's
 * followed players, then republishes the follow state.
 */
class PlayerLoadTask(
    private val viewModel: PlayerViewModel,
    private val playerId: String,
    continuation: Continuation<*>?,
    private val subscribe: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // subscribe picks the call: true adds the player, false removes them.
            if (subscribe) addUserPlayer(playerId) else removeUserPlayerLambda(playerId)
        } catch (e: RepositoryException) {
            // On failure the error goes to stateData non-silently. The return skips
            // publishSubscription, so the follow switch shows the error.
            viewModel.stateData.setFiltered(Error(e), false)
            return
        }
        // On success the state is read back from the current user's player list rather than from
        // subscribe, and it is published non-silently.
        viewModel.publishSubscription(playerId, false)
    }
}
