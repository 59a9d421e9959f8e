/*
 * Loads the first page of summaries for a SummaryType and replaces the view model's stored
 * summaries with it. nextPage is set from the page's next cursor. The page is published to channel
 * as Content, or as Error on RepositoryException, with silently passed to setFiltered.
 */
package summary

import app.core.state.Content
import app.core.state.Error
import app.repository.SummaryRepository
import fr.ixrotor.ligue1.core.model.Summary as SummaryHandle
import summary.SummariesViewModel as NewsHolder
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.SummariesPage
import fr.ixrotor.ligue1.core.model.SummaryType
import kotlinx.coroutines.withContext

suspend fun loadSummaryType(
    repository: NewsHolder,
    newsType: SummaryType,
    silently: Boolean,
) {
    return repository.channel.setFiltered(
        try {
            Content(repository.loadNewsType(newsType))
        } catch (e: RepositoryException) {
            Error(e)
        },
        silently,
    )
}

// Suspendable functions
private suspend fun NewsHolder.loadNewsType(
    type: SummaryType,
): List<SummaryHandle> {
    val result: SummariesPage = withContext(SummaryRepository.dispatcher) {
        SummaryRepository.summariesPage(type)
    }
    nextPage = result.next
    updateStoredSummary(result.summaries)
    // Returns the page itself; after the replacement it holds the same items as summaries.
    return result.summaries
}

// Local functions
private fun NewsHolder.updateStoredSummary(news: List<SummaryHandle>) {
    // Replaces rather than appends; a fresh mutable copy lets later pages be added with addAll.
    summaries = news.toMutableList()
}
