package app.home

import androidx.lifecycle.viewModelScope
import app.core.state.Content
import app.core.state.ContentLiveData
import app.core.state.Error
import app.core.state.FetchViewModel
import app.core.state.LoadingState
import app.core.state.PollingLoopJob
import app.home.filter.FilterItem
import app.repository.IoDispatchers
import app.repository.fetchHomeContent
import app.repository.fetchHomeLive
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * [ViewModel] holding the data shown in the home page.
 */
class HomeViewModel : FetchViewModel() {
    /**
     * Url of next page in home page.
     */
    var nextUrl: String? = null

    /**
     * Is a pagination job running ?
     */
    var isLoading: Boolean = false

    /**
     * All home page goals entries.
     */
    private var goals: List<Any> = emptyList()

    /**
     * All live match entries displayed in home page.
     */
    private var liveMatches: List<Any> = emptyList()

    /**
     * Entries to show in home page.
     */
    var contents: MutableList<Any> = mutableListOf()

    /**
     * Live data representing current data loaded into home page.
     */
    val loadState: ContentLiveData<Triple<List<Any>, List<Any>, List<Any>>> = ContentLiveData()

    /**
     * Alias of [loadState] used in [FetchViewModel].
     */
    @JvmField val state: ContentLiveData<Triple<List<Any>, List<Any>, List<Any>>> = loadState

    /**
     * Background job started after a filtered refresh.
     */
    private var job: Job? = null

    /**
     * Fetch goals and live matches.
     */
    override suspend fun fetch(isReload: Boolean) {
        // Loading is published before the request, so observers see it while the fetch runs.
        loadState.setFiltered(LoadingState, isReload)
        val newState = try {
            val home = withContext(IoDispatchers.io) {
                fetchHomeLive()
            }

            // Only goals and live matches change here. Contents and nextUrl stay, so pages already
            // loaded remain in the new state.
            goals = home.goals
            liveMatches = home.liveMatches
            Content(createUiState())
        } catch (e: RepositoryException) {
            Error(e)
        }

        loadState.setFiltered(newState, isReload)
    }

    /**
     * Refresh the whole home state and update [goals], [liveMatches], [nextUrl] and [contents] fields.
     *
     * @param filters filters to apply to content.
     * @param isReload is a reload request.
     */
    fun refreshWithFilters(
        filters: List<FilterItem>,
        isReload: Boolean,
    ) {
        // Published before the coroutine starts, so the loading state is visible at once.
        loadState.setFiltered(LoadingState, isReload)
        viewModelScope.launch {
            val newState = try {
                job?.cancel()
                val home = withContext(IoDispatchers.io) {
                    fetchHomeLive()
                }

                this@HomeViewModel.goals = home.goals
                this@HomeViewModel.liveMatches = home.liveMatches

                // Only selected filters contribute tags, and with none selected an empty tag list
                // is sent.
                val tags = filters
                    .filter { it.isSelected() }
                    .map { it.tag }

                val allContents = withContext(IoDispatchers.io) {
                    fetchHomeContent(tags)
                }
                nextUrl = allContents.nextUrl
                // Replaced rather than appended, which discards pages added by loadNextPage.
                contents = allContents.entries.toMutableList()

                // The previous job is cancelled again before the reference is overwritten, so only
                // one job launched here stays referenced.
                job?.cancel()
                job = viewModelScope.launch(Dispatchers.Default) {
                    PollingLoopJob(true, this@HomeViewModel, null)(this)
                }

                // The job is already started at this point, even when this check yields the empty
                // error. When all three lists are empty, EMPTY_ERROR is published instead of empty
                // content.
                if (goals.isEmpty() && liveMatches.isEmpty() && contents.isEmpty()) {
                    Error(RepositoryException(ErrorType.EMPTY_ERROR))
                } else {
                    // createUiState copies contents, so a later addAll in loadNextPage leaves this
                    // emitted triple unchanged.
                    Content(createUiState())
                }
            } catch (e: RepositoryException) {
                Error(e)
            }
            loadState.setFiltered(newState, isReload)
        }
    }

    /**
     * Create the goals, live matches and contents triple from current internal state.
     *
     * @return goals, live matches and a copy of contents.
     */
    fun createUiState(): Triple<List<Any>, List<Any>, List<Any>> =
        Triple(
            goals,
            liveMatches,
            contents.toList()
        )
}
