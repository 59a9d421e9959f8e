package app.core.state

import kotlinx.coroutines.delay

class PollingLoopJob(
    private val withDelay: Boolean,
    private val controller: FetchViewModel
) {

    suspend operator fun invoke() {
        // With withDelay, the first fetch waits one full timeoutMillis period.
        if (withDelay) {
            delay(controller.timeoutMillis)
        }
        controller.fetch(true)
        // Keep polling until the coroutine is cancelled
        while (true) {
            delay(controller.timeoutMillis)
            controller.fetch(true)
        }
    }
}
