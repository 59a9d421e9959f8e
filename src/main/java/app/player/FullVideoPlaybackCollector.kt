/*
 * Collects review states for the full video player activity and hands each one to handleState,
 * which may end the activity.
 */
package app.player

import app.core.state.Loading
import app.review.AppReviewManager
import app.review.ReviewState
import fr.ixrotor.ligue1.ui.video.FullVideoPlayerActivity
import kotlinx.coroutines.flow.FlowCollector

class FullVideoPlaybackCollector(private val activity: FullVideoPlayerActivity) : FlowCollector<ReviewState> {

    override suspend fun emit(value: ReviewState) {
        handleState(value)
    }

    suspend fun handleState(reviewState: ReviewState) {
        // Finishing happens only when requestReview returns false while state is Loading and the
        // view model is not ready for review.
        if (!AppReviewManager.requestReview(activity, reviewState.data)) {
            if (activity.viewModel.state.value is Loading) {
                if (!activity.viewModel.isReadyForReview()) {
                    activity.finish()
                }
            }
        }
    }
}
