/*
 * Runs a repeating refresh on a FetchViewModel: after an optional first wait of timeoutMillis, it
 * calls fetch(true) on the main thread, then again after every further timeoutMillis, until the
 * surrounding coroutine is cancelled at one of the delays.
 */
package app.core.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PollingLoopJob(
    private val withDelay: Boolean,
    private val controller: FetchViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (withDelay) {
            delay(controller.timeoutMillis)
        }
        withContext(Dispatchers.Main) { controller.fetch(true) }
        // Keep polling until the coroutine is cancelled
        while (true) {
            delay(controller.timeoutMillis)
            withContext(Dispatchers.Main) { controller.fetch(true) }
        }
    }
}
