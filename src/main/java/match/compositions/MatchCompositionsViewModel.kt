// View model of MatchCompositionsFragment: the line-ups of one match, with the teams and players from the session cache.
package match.compositions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.GameApi
import app.core.state.Content
import app.core.state.ContentLiveData
import app.core.state.Error
import app.core.state.LoadingState
import app.core.state.ViewState
import app.network.RequestHelper
import app.repository.MatchRepository
import app.repository.SessionRepository
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.MatchCompositions
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads one match's line-ups with loadCompositions and sets each state on errorState, moving from
 * Loading to Content or Error, with the teams and players taken from the session cache.
 */
class MatchCompositionsViewModel : ViewModel() {

    /** The load in progress, cancelled by the fragment when it pauses. */
    @JvmField
    var loadingJob: Job? = null

    /** State of the line-ups: Loading, then Content(MatchCompositions) or Error. */
    @JvmField
    val errorState = ContentLiveData<ViewState>()

    /**
     * The same ContentLiveData object as errorState, so a value set through either name is seen
     * through both.
     */
    @JvmField
    val uiState = errorState

    fun loadCompositions(matchId: String, silent: Boolean) {
        // Only the latest load should publish. Cancelling the previous job ends it with a
        // CancellationException, which the catch below does not take, so an older, slower load
        // never overwrites a newer state.
        loadingJob?.cancel()
        errorState.setFiltered(LoadingState, silent)
        loadingJob = viewModelScope.launch {
            errorState.setFiltered(
                try {
                    Content(fetchCompositions(matchId))
                } catch (e: RepositoryException) {
                    // Only a RepositoryException becomes an Error state. Any other throwable
                    // leaves the coroutine without setting a state.
                    Error(e)
                },
                silent
            )
        }
    }

    private suspend fun fetchCompositions(matchId: String): MatchCompositions {
        // The API answer gives only the two team ids. These are resolved below against the session
        // cache, together with its cached players.
        val api = MatchRepository.call(
            { RequestHelper.create(GameApi::class.java).getGameCompositions(matchId) },
            MatchRepository.dispatcher,
            "Error MatchRepository getGameCompositions($matchId)"
        )
        val localTeam = SessionRepository.queryOnDefault(api.localTeamId)
        val visitorTeam = SessionRepository.queryOnDefault(api.visitorTeamId)
        // If either team is missing from the cache, the whole load fails with EMPTY_ERROR instead
        // of showing half the line-up. loadCompositions turns this into an Error state.
        if (localTeam == null || visitorTeam == null) throw RepositoryException(ErrorType.EMPTY_ERROR)
        return MatchCompositions(api, localTeam, visitorTeam, SessionRepository.getCachedPlayers())
    }
}
