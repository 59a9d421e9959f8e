/*
 * Loads live games for display: fetch publishes Loading, asks MatchRepository for live games, then
 * publishes Content or Error. An empty match list becomes a NO_MATCHES_ERROR, and a thrown
 * RepositoryException is wrapped as Error.
 */
package matches

import app.core.state.Content
import app.core.state.ContentLiveData
import app.core.state.Error
import app.core.state.FetchViewModel
import app.core.state.LoadingState as Loading
import app.repository.MatchRepository

import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException

open class LiveGamesLoader : FetchViewModel() {

    private val stateProcessor = ContentLiveData<Any>()
    val stateHolder = stateProcessor

    override suspend fun fetch(refresh: Boolean) {
        // refresh goes to setFiltered with each state, both loading and final.
        stateProcessor.setFiltered(Loading, refresh)
        val state = try {
            val result = MatchRepository.getLiveGames()
            result.takeIf { it.matches.isNotEmpty() }?.let(::Content)
                ?: Error(RepositoryException(ErrorType.NO_MATCHES_ERROR))
        } catch (e: RepositoryException) {
            Error(e)
        }
        stateProcessor.setFiltered(state, refresh)
    }
}
