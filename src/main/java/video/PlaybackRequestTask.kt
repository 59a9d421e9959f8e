// Sends the favourite flag of the shown summary from VideoPlayerActivity (app/player/VideoStatusLoader.kt).
package video

import app.player.MediaViewModel
import app.player.loadVideoStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PlaybackRequestTask(
    private val viewModel: MediaViewModel,
    private val mediaId: String,
    private val favorite: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadVideoStatus(viewModel, mediaId, favorite)
    }
}
