// The review-state collection of MatchEventsFragment's inline player, launched in its view lifecycle scope.
package app.matchevents

import androidx.lifecycle.whenStarted
import app.review.AppReviewManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class HomeRouter(
    private val fragment: MatchEventsFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection pauses below STARTED and is cancelled once the view is destroyed.
        fragment.viewLifecycleOwner.lifecycle.whenStarted {
            fragment.viewModel.reviewEvents.collect { reviewState ->
                fragment.activity?.let { AppReviewManager.requestReview(it, reviewState.data) }
            }
        }
    }
}
