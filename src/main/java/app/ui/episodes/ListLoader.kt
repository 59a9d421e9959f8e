/*
 * Fetches series from EmptyRepositoryS and stores the outcome, Content or Error, in the view
 * model's taggedSeries through setFiltered, passing cacheResult as its second argument. The class
 * is itself a suspend function of a CoroutineScope, so it can be launched directly; the scope it
 * receives is not used.
 */
package app.ui.episodes

import app.repository.EmptyRepositoryS
import app.ui.episodes.MainSeriesViewModel as EpisodesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.core.state.Content
import app.core.state.Error
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException

class ListLoader(
    private val source: EpisodesViewModel,
    private val cacheResult: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The continuation argument is dropped; only source and cacheResult reach the primary
     * constructor.
     */
    constructor(source: EpisodesViewModel, cacheResult: Boolean, continuation: Continuation<*>?) : this(source, cacheResult)

    /**
     * Satisfies the function type by ignoring the scope and running the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        val pending = source.taggedSeries
        val result =
            try {
               // A pair counts as Content only when its second element is non-empty; otherwise an
               // EMPTY_ERROR Error is stored, and a thrown RepositoryException is stored as Error.
               EmptyRepositoryS.INSTANCE.fetchSeries()
               .takeIf { it.second.isNotEmpty() }
               ?.let { pair -> Content(pair) }
               ?: Error(RepositoryException(ErrorType.EMPTY_ERROR))
            } catch (ex: RepositoryException) {
               Error(ex)
            }

        pending.setFiltered(result, cacheResult)
    }
}
