/*
 * Suspends the caller until the lifecycle is destroyed. Each time the lifecycle reaches minState,
 * it launches block, and it cancels block when the lifecycle drops back below minState. An
 * observer registered on the main thread drives all of this. Whether the wait ends by destruction
 * or by cancellation, the finally step cancels any running job and removes the observer.
 */
package androidx.lifecycle

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun Lifecycle.repeatOnLifecycle(
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
): Unit {
    coroutineScope {
        // The immediate main dispatcher keeps the state check, observer registration and removal
        // on the main thread, with no extra dispatch when the caller is already there.
        withContext(Dispatchers.Main.immediate) {
            // A destroyed lifecycle returns at once without ever launching block.
            if (currentState === Lifecycle.State.DESTROYED) {
                return@withContext
            }

            var job: Job? = null
            var observerRegister: LifecycleEventObserver? = null

            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    val startEvent = Lifecycle.Event.upTo(minState)
                    // With minState STARTED, upTo gives ON_START and downFrom gives ON_STOP, so
                    // block runs between those two events.
                    val cancelEvent = Lifecycle.Event.downFrom(minState)
                    // A newly launched block waits on the lock until the previous run has finished
                    // unwinding, so two runs of block never overlap.
                    val mutex = Mutex()

                    // Runs block while the lifecycle is at least minState and stops it when it drops below.
                    val ref = LifecycleEventObserver { _, event ->
                        if (event == startEvent) {
                            // The job is launched in the outer coroutineScope, so this function
                            // returns only after every launched block has completed.
                            job = this@coroutineScope.launch {
                                mutex.withLock { block() }
                            }
                            return@LifecycleEventObserver
                        }
                        if (event == cancelEvent) {
                            job?.cancel()
                            job = null
                        }
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // Resuming ends the suspension, and the finally then does the cleanup.
                            cont.resume(Unit)
                        }
                    }

                    observerRegister = ref

                    addObserver(ref)
                }

            } finally {
                job?.cancel()
                observerRegister?.let { removeObserver(it) }
            }
        }
    }
}
