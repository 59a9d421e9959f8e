package app.core.state

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PlaybackRetryJob(private val viewModel: VideoPlayerViewModel) {

    suspend operator fun invoke() {
        // Give the player a short pause before retrying on the main thread
        delay(500)
        withContext(Dispatchers.Main) {
            viewModel.getPlayer().prepare()
        }
    }
}
