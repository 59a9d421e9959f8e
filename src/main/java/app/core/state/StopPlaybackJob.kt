/*
 * Makes one fetch(false) call on the controller in the caller's coroutine context, with no delay
 * and no dispatcher switch.
 */
package app.core.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StopPlaybackJob(private val controller: FetchViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.fetch(false)
    }
}
