package app.home

import app.core.state.Content
import app.core.state.Error
import app.repository.IoDispatchers
import app.repository.fetchHomePage
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.withContext

/**
 * Load the next page defined by [url] and update [HomeViewModel.loadState]
 *
 * @param url next page url
 */
suspend fun HomeViewModel.loadNextPage(url: String) {
    val newState = try {
        val result = withContext(IoDispatchers.io) {
            fetchHomePage(url)
        }
        nextUrl = result.nextUrl
        // Appended, not replaced, so the emitted state holds every page loaded so far.
        this@loadNextPage.contents.addAll(result.entries)
        Content(createUiState())
    } catch (e: RepositoryException) {
        Error(e)
    }

    this@loadNextPage.loadState.setFiltered(newState, false)
    // Cleared after the state is published, on success and on RepositoryException alike.
    isLoading = false
}
