/*
 * Collects review states for the full-land player activity and passes each one to handleState,
 * which may close the activity.
 */
package app.player

import app.core.state.Loading
import app.review.AppReviewManager
import app.review.ReviewState
import fr.ixrotor.ligue1.ui.video.FullLandVideoPlayerActivity
import kotlinx.coroutines.flow.FlowCollector

class FullLandPlaybackCollector(private val activity: FullLandVideoPlayerActivity) : FlowCollector<ReviewState> {

    override suspend fun emit(value: ReviewState) {
        handleState(value)
    }

    suspend fun handleState(reviewState: ReviewState) {
        // The activity closes only if the review request returns false, the view model is Loading
        // and isReadyForReview is false.
        if (!AppReviewManager.requestReview(activity, reviewState.data)) {
            if (activity.viewModel.state.value is Loading) {
                if (!activity.viewModel.isReadyForReview()) {
                    activity.finish()
                }
            }
        }
    }
}
