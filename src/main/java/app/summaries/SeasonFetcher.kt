/*
 * Coroutine block that loads season summaries on the repository dispatcher. It hands the result to
 * the view model's summaries along with the refresh flag.
 */
package app.summaries

import app.core.state.Content
import app.core.state.Error
import app.repository.SummariesHomeLoader
import app.repository.SummariesRepository
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// the block the screens launch: new SeasonFetcher(viewModel, forceRefresh, null)
internal class SeasonFetcher(
    private val viewModel: MainSummariesViewModel,
    private val forceRefresh: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used. The work runs through the extension below, using the flag given at
     * construction.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetch(forceRefresh)
    }

    suspend  fun MainSummariesViewModel.fetch(forceRefresh: Boolean) {
        // The result is Content with the seasons, or an Error holding either the thrown
        // RepositoryException or a season-not-started error. Other exceptions propagate.
        val builder = try{
            val seasons = withContext(SummariesRepository.dispatcher) {
                SummariesHomeLoader.load()
            }
            // An empty result means the season has not started yet
            if (seasons.isNotEmpty()) Content(seasons)
            else Error(RepositoryException(ErrorType.SEASON_NOT_STARTED_ERROR))
        }
         catch (e: RepositoryException) {
            Error(e)
        }
        summaries.setFiltered(
            builder,
            forceRefresh
        )
    }
}
