// Summaries repository: summaries pages by type or address, one summary, its recommendations.
package app.repository

import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.model.Summary
import fr.ixrotor.ligue1.core.model.SummaryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

/**
 * All three dispatchers are Dispatchers.IO; getSummary passes dispatcher to call, together with an
 * error text that names the summary id.
 */
object SummariesRepository : RepositoryCall() {
    val dispatcher = Dispatchers.IO
    val ioDispatcher = Dispatchers.IO
    val errorHandler = Dispatchers.IO

    /**
     * The overload is chosen by argument type: a SummaryType goes to summariesPageLoader, a page
     * address to summariesPageLambda.
     */
    suspend fun summariesPage(type: SummaryType) = summariesPageLoader(type)

    suspend fun summariesPage(pageUrl: String) = summariesPageLambda(pageUrl)

    /**
     * The summary is fetched first; building it then reads the cached teams and players, which
     * load the referential when either list is empty.
     */
    suspend fun getSummary(summaryId: String): Summary {
        val apiSummary = call({ summaryApiLambda(summaryId) }, dispatcher, "Error SummariesRepository getSummary($summaryId)")
        return Summary(apiSummary, SessionRepository.getCachedUsers(), SessionRepository.getCachedPlayers())
    }

    /**
     * coroutineScope supplies the scope that the loader's invoke takes, and returns when the
     * loader and its children finish.
     */
    suspend fun getSummaryRecommendations(summaryId: String) = coroutineScope { SummaryRecommendationsLoader(summaryId)(this) }
}
