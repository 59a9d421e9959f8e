// View model of MatchesDaysFragment: the games of one championship day, refreshed while the screen shows (app/repository/MatchesOfDayLambda.kt).
package app.match

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.state.Content
import app.core.state.ContentLiveData
import app.core.state.Error
import app.core.state.LoadingState
import app.core.state.ViewState
import app.repository.matchesOfDayLambda
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MatchesDaysViewModel : ViewModel() {

    /** The refresh loop, cancelled by the fragment when it pauses. */
    @JvmField
    var job: Job? = null

    /**
     * State of the day: Loading, then Content(Triple(ChampionshipDay, reset scroll, show the day
     * in the selector)) or Error.
     */
    @JvmField
    val contentState = ContentLiveData<ViewState>()

    @JvmField
    val daysLive = contentState

    /** The day picked in the selector, kept over pauses; null until one is picked. */
    private var selectedDay: Int? = null

    /** Loads the picked day, else the given one (-1: the current day), then every minute. */
    fun loadDay(day: Int, silent: Boolean) {
        val shownDay = selectedDay ?: day
        job?.cancel()
        job = viewModelScope.launch {
            fetchDay(shownDay, silent, selectedDay == null)
            while (true) {
                delay(REFRESH_MILLIS)
                fetchDay(shownDay, true, false)
            }
        }
    }

    /** A day picked in the selector (or a retry): shown from the top. */
    fun selectDay(day: Int) {
        selectedDay = day.takeIf { it >= 0 }
        loadDay(day, false)
    }

    /**
     * Fetches one day; isFlagged keeps the shown content while loading, isReady sets the selector
     * to the day received.
     */
    suspend fun fetchDay(day: Int, isFlagged: Boolean, isReady: Boolean) {
        contentState.setFiltered(LoadingState, isFlagged)
        val state = try {
            val championshipDay = matchesOfDayLambda(if (day < 0) "current" else day.toString())
            Content(Triple(championshipDay, !isFlagged, isReady))
        } catch (e: RepositoryException) {
            Error(e)
        }
        contentState.setFiltered(state, isFlagged)
    }

    private companion object {
        const val REFRESH_MILLIS = 60_000L
    }
}
