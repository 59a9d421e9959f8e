// The load of the media shown by VideoPlayerActivity as the block MediaViewModel launches (app/player/MediaSummaryLoader.kt).
package app.player

import fr.ixrotor.ligue1.core.model.MediaType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MediaSummaryLoader(
    private val viewModel: MediaViewModel,
    private val mediaType: MediaType,
    private val mediaId: String,
    private val forceRefresh: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadMediaSummary(viewModel, mediaType, mediaId, forceRefresh)
    }
}
