/*
 * Repeatedly fetches one fixed value through a LoadingViewModel: the first call passes the
 * caller's force flag and true, then every timeoutMillis it calls with force true and false, until
 * the coroutine is cancelled.
 */
package app.core.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ValueSetLoopJob(private val controller: LoadingViewModel, private val value: Any, private val force: Boolean, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.fetch(value, force, true)
        delay(controller.timeoutMillis)
        // Keep refreshing until the coroutine is cancelled
        while (true) {
            controller.fetch(value, true, false)
            delay(controller.timeoutMillis)
        }
    }
}
