/*
 * Fetches the home summaries through SummariesRepository.call on its IO dispatcher. It then turns
 * each returned entry into a SummariesHomeItem, using the session's cached users and players.
 */
package app.repository

import android.util.Log

import fr.ixrotor.ligue1.core.model.SummariesHomeItem
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummariesHome

internal class SummariesHomeLoader {

    companion object {
        /** One load, for callers that call it on the class (app/summaries/SeasonFetcher.kt). */
        suspend fun load(): List<SummariesHomeItem> = SummariesHomeLoader().load()
    }

    suspend fun load(): List<SummariesHomeItem> {
        Log.d("SummariesRepository", "Request getSummariesHome")
        val apiSummariesHome = SummariesRepository.call<ApiSummariesHome>(
            {
                retrofit().create(app.api.SummariesApi::class.java).getHomeSummaries()
            },
            SummariesRepository.ioDispatcher,
            "Error SummariesRepository getSummariesHome()"
        )
        // The caches are read only after the request returns, and once per load, so every item
        // built in one load gets the same player and user lists.
        val cachedPlayers = SessionRepository.getCachedPlayers()
        val cachedUsers = SessionRepository.getCachedUsers()
        return apiSummariesHome.entries
            .map { entry -> SummariesHomeItem(entry, cachedUsers, cachedPlayers) }
    }
}
