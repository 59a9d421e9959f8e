// Sends the rating of the shown media from VideoPlayerActivity (app/player/CountLoader.kt).
package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CountLoader(
    private val viewModel: MediaViewModel,
    private val mediaId: String,
    private val rating: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadCount(viewModel, mediaId, rating)
    }
}
