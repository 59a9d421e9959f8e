// The review-state collections of the video player screens, as the blocks they launch in their lifecycle scope
// (same form as app/player/FullLandLaunchRoutine.kt).
package player

import androidx.lifecycle.whenStarted
import app.player.FullVideoPlaybackCollector
import app.review.AppReviewManager
import fr.ixrotor.ligue1.ui.video.FullVideoPlayerActivity
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** FullVideoPlayerActivity: asks for a review or leaves when the video ended (FullVideoPlaybackCollector). */
class FullVideoLaunchRoutine(
    private val activity: FullVideoPlayerActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection pauses below STARTED and is cancelled once the lifecycle is destroyed.
        activity.lifecycle.whenStarted {
            activity.viewModel.reviewEvents.collect(FullVideoPlaybackCollector(activity))
        }
    }
}

/** VideoPlayerActivity: asks for a review, else goes back to portrait when the video ended. */
class VideoPlayerLaunchRoutine(
    private val activity: VideoPlayerActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.whenStarted {
            activity.viewModel.reviewEvents.collect { reviewState ->
                if (!AppReviewManager.requestReview(activity, reviewState.data)) {
                    VideoPlayerActivity.forcePortraitWhenNotFullscreen(activity)
                }
            }
        }
    }
}
