// The match loads and toggles of the match screens as the blocks their screens launch
// (app/match2/SubscriptionToggleJob.kt, SubscriptionJob.kt, MatchLoadCoroutine.kt, PollMatchesJob.kt).
package app.match2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Follows or unfollows the team of MatchActivity, then shows the new state. */
class SubscriptionToggleJob(
    private val viewModel: MatchViewModel2,
    private val teamId: String,
    continuation: Continuation<*>?,
    private val subscribe: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.subscriptionToggleJob(teamId, subscribe)
    }
}

/** Loads the match again, keeping the shown one while it loads. */
class SubscriptionJob(
    private val viewModel: MatchViewModel2,
    private val matchId: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.subscriptionJob(matchId)
    }
}

/** Loads a multiplex. */
class MatchLoadCoroutine(
    private val viewModel: MatchViewModel,
    private val multiplexId: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        matchLoadCoroutine(viewModel, multiplexId)
    }
}

/** Polls a multiplex while MultiplexActivity shows. */
class PollMatchesJob(
    private val viewModel: MatchViewModel,
    private val matchKey: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pollMatchesJob(matchKey)
    }
}
