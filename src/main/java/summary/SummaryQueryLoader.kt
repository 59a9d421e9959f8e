/*
 * Fetches a page of summaries for a query string and appends it to the summaries the view model
 * already holds. The page is fetched on SummaryRepository's dispatcher and its next cursor goes to
 * nextPage. The full accumulated list is then published to channel as Content, or as Error on
 * RepositoryException.
 */
package summary

import app.core.state.Content
import app.core.state.Error
import app.repository.SummaryRepository
import fr.ixrotor.ligue1.core.model.Summary as SummaryHandle
import summary.SummariesViewModel as NewsHolder
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.SummariesPage
import kotlinx.coroutines.withContext

suspend fun loadSummaryQuery(repository: NewsHolder, query: String) {
    repository.channel.setFiltered(
        try {
            Content(
                repository.rememberAll(
                    repository.loadNewsSummary(
                        query.loadNewsSummary(),
                    ),
                ),
            )
        } catch (e: RepositoryException) {
            Error(e)
        },
        false,
    )

    // Runs whether the fetch succeeded or threw RepositoryException, because that exception is
    // caught inside setFiltered's argument.
    repository.finishLoading()
}

// Suspendable functions
private suspend fun String.loadNewsSummary(): SummariesPage = withContext(SummaryRepository.dispatcher) {
    SummaryRepository.summariesPage(this@loadNewsSummary)
}

// Local functions
private fun NewsHolder.loadNewsSummary(
    news: SummariesPage,
): List<SummaryHandle> {
    // Records the cursor for the following page; the items go on to rememberAll for appending.
    nextPage = news.next
    return news.summaries
}

// Appends the new page to the stored summaries and returns a snapshot of all of them
private fun NewsHolder.rememberAll(
    feed: List<SummaryHandle>,
): List<SummaryHandle> {
    summaries.addAll(feed)
    return summaries.toList()
}

private fun NewsHolder.finishLoading() {
    loading = false
}
