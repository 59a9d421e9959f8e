// View model of MatchStatsFragment: the stats of one match, refreshed while the screen shows (app/repository/FetchMatchStats.kt).
package ui.matchstats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.state.Content
import app.core.state.ContentLiveData
import app.core.state.Error
import app.core.state.LoadingState
import app.core.state.ViewState
import app.repository.fetchMatchStats
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MatchStatsViewModel : ViewModel() {

    /** The refresh loop, cancelled by the fragment when it pauses. */
    @JvmField
    var job: Job? = null

    /** State of the stats: Loading, then Content(List<MatchStat>) or Error. */
    @JvmField
    val statsState = ContentLiveData<ViewState>()

    @JvmField
    val statsLiveData = statsState

    /** Loads the stats, then again every minute until the job is cancelled. */
    fun loadStats(matchId: String, silent: Boolean) {
        job?.cancel()
        job = viewModelScope.launch {
            fetchStats(matchId, silent)
            while (true) {
                delay(REFRESH_MILLIS)
                fetchStats(matchId, true)
            }
        }
    }

    suspend fun fetchStats(matchId: String?, silent: Boolean) {
        statsState.setFiltered(LoadingState, silent)
        val state = try {
            if (matchId == null) throw RepositoryException(ErrorType.NO_PARAM_ERROR)
            Content(withContext(Dispatchers.IO) { fetchMatchStats(matchId) })
        } catch (e: RepositoryException) {
            Error(e)
        }
        statsState.setFiltered(state, silent)
    }

    private companion object {
        const val REFRESH_MILLIS = 60_000L
    }
}
