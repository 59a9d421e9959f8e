package app.core.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class StopPlaybackJob(private val controller: FetchViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Fetches once with false. Unlike PollingLoopJob, it does not repeat.
        suspendCoroutineUninterceptedOrReturn<Any?> { controller.fetch(false, it) }

    }
}
