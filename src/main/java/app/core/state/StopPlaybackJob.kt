package app.core.state

class StopPlaybackJob(private val controller: FetchViewModel) {

    suspend operator fun invoke() {
        // Fetches once with false. Unlike PollingLoopJob, it does not repeat.
        controller.fetch(false)
    }
}
