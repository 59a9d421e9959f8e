/*
 * Runs summaryTypeLambda inside SummariesRepository.safeApiCall on that repository's dispatcher,
 * with summaryType.apiName named in both the debug log and the error message. The result is
 * combined with SessionRepository's cached users and players into a SummariesPage. The cache is
 * read only after the request completes, and the users are passed before the players even though
 * the players are read first.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.SummariesPage
import fr.ixrotor.ligue1.core.model.SummaryType
import kotlinx.coroutines.coroutineScope

// loads the summaries page for a specific summarytype.
internal suspend fun summariesPageLoader(summaryType: SummaryType): SummariesPage {
    return coroutineScope {
        Log.d(
            "SummariesRepository",
            buildString {
                append("Request getSummariesByType(")
                append(summaryType.apiName)
                append(')')
            },
        )
        val loadedSummaries = SummariesRepository.safeApiCall(
            apiCall = { summaryTypeLambda(summaryType) },
            dispatcher = SummariesRepository.dispatcher,
            errorMessage = "Error SummariesRepository getSummariesByType(" +
                    summaryType.apiName +
                    ")",
        )
        val players = SessionRepository.getCachedPlayers()
        val users = SessionRepository.getCachedUsers()
        SummariesPage(loadedSummaries, users, players)
    }
}
