/*
 * Holds the app-review state in a flow and starts the review dialog only when several gates pass.
 * It moves the state to ONGOING, and back to IDLE if the launch throws.
 */
package app.review

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import views.ViewFinder

object AppReviewManager {


    val dispatcher = Dispatchers.Main
    val stateFlow = MutableStateFlow<ReviewState>(ReviewState(ReviewStatus.IDLE, null))
    val reviewState: StateFlow<ReviewState> = stateFlow.asStateFlow()

    @JvmField var enabled: Boolean = false

    /**
     * Retries compareAndSet until it wins. The new value does not depend on the old one.
     */
    @JvmStatic fun updateState(
status: ReviewStatus, lastEvent: ReviewData?) {
        while (true) {
            val current: ReviewState = stateFlow.value
            val updated: ReviewState = ReviewState(status, lastEvent)
            if (stateFlow.compareAndSet(current, updated)) {
                return
            }
        }
    }

    suspend fun requestReview(activity: FragmentActivity, data: ReviewData?): Boolean {
        // Example: a playbackEndedCount of 1 or 3 returns false at once. So does a disabled
        // manager or any state other than READY_FOR_REVIEW.
        return if (data == null || !enabled || data.playbackEndedCount != 2 || reviewState.value!!.state != ReviewStatus.READY_FOR_REVIEW) {
            false
        } else {
            updateState(ReviewStatus.ONGOING, data)
            try {
                withContext(dispatcher) { ReviewDialogLauncher.launch(activity) }
            } catch (ex: Exception) {
                ViewFinder.logError("AppReviewService", "requestAppReview: failed to request app review", ex)
                updateState(ReviewStatus.IDLE, null)
                return false
            }

            // On success the state is left at ONGOING.
            true
        }
    }


}
