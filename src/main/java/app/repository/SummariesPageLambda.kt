/*
 * Loads a summaries page by its URL from SummariesApi through RepositoryCall.execute, then builds
 * a SummariesPage from the response and the session's cached users and players.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.SummariesPage
import app.api.SummariesApi
import app.network.RepositoryCall

suspend fun summariesPageLambda(pageUrl: String): SummariesPage {
    Log.d("SummariesRepository", "Request getSummariesByPageUrl($pageUrl)")
    return RepositoryCall.execute(
        SummariesRepository,
        { retrofit().create(SummariesApi::class.java).getSummariesPage(pageUrl) },
        SummariesRepository.errorHandler,
        "Error SummariesRepository getSummariesByPageUrl($pageUrl)"
    ).let {
        // Both caches are read after the request returns, not before it starts.
        val players = SessionRepository.getCachedPlayers()
        val teams = SessionRepository.getCachedUsers()
        SummariesPage(
            it,
            teams,
            players
        )
    }
}
