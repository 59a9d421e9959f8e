package app.review

import androidx.fragment.app.FragmentActivity
import app.license.ValueFlow
import flow.ReadOnlyStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ViewFinder

object AppReviewManager {


    val dispatcher = Dispatchers.Main
    val stateFlow = ValueFlow<ReviewState>(ReviewState(ReviewStatus.IDLE, null))
    val reviewState: ReadOnlyStateFlow<ReviewState> = ReadOnlyStateFlow(stateFlow)

    var enabled: Boolean = false

    fun updateState(status: ReviewStatus, lastEvent: ReviewData?) {
        while (true) {
            val current: ReviewState = stateFlow.value
            val updated: ReviewState = ReviewState(status, lastEvent)
            // The new state does not depend on current, so the loop only retries until one swap
            // wins.
            if (stateFlow.compareAndSet(current, updated)) {
                return
            }
        }
    }

    suspend fun requestReview(activity: FragmentActivity, data: ReviewData?): Boolean {
        // Shown only when enabled, on exactly the second playback end and while READY_FOR_REVIEW.
        return if (data == null || !enabled || data.playbackEndedCount != 2 || reviewState.value!!.state != ReviewStatus.READY_FOR_REVIEW) {
            false
        } else {
            // Set before launching so a second call is refused; a failure resets it to IDLE.
            updateState(ReviewStatus.ONGOING, data)
            try {
                withContext(dispatcher) { ReviewDialogLauncher.launch(activity) }
            } catch (ex: Exception) {
                ViewFinder.logError("AppReviewService", "requestAppReview: failed to request app review", ex)
                updateState(ReviewStatus.IDLE, null)
                return false
            }

            // On success the state stays ONGOING.
            true
        }
    }


}
