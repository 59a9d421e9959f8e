package app.core.state

import kotlinx.coroutines.delay

class ValueSetLoopJob(private val controller: LoadingViewModel, private val value: Any, private val force: Boolean) {

    suspend operator fun invoke() {
        // The first fetch uses the caller's force with initial = true. Later refreshes always
        // force.
        controller.fetch(value, force = force, initial = true)
        delay(controller.timeoutMillis)
        // Keep refreshing until the coroutine is cancelled
        while (true) {
            controller.fetch(value, force = true, initial = false)
            delay(controller.timeoutMillis)
        }
    }
}
