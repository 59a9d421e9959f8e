/*
 * Loads recommendations for a summary through SummaryFetcher and RepositoryCall, then turns each
 * entry into a Media model. Summary items are built with SessionRepository's cached players and
 * users.
 */
package app.repository

import android.util.Log
import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.model.Episode
import fr.ixrotor.ligue1.core.model.Media
import fr.ixrotor.ligue1.core.model.Summary
import fr.ixrotor.ligue1.core.repository.apimodel.ApiRecommendations
import kotlinx.coroutines.CoroutineScope

class SummaryRecommendationsLoader(val summaryId: String) : suspend (CoroutineScope) -> List<Media> {

    override suspend fun invoke(scope: CoroutineScope): List<Media> {
        Log.d("SummariesRepository", "Request getSummaryRecommendations(" + summaryId + ')')
        val recommendations: ApiRecommendations = RepositoryCall.request(
                SummariesRepository,
                SummaryFetcher(summaryId), SummariesRepository.dispatcher,
                "Error SummariesRepository getSummaryRecommendations(" + summaryId + ')')
        // The caches are fetched once and shared by every Summary built in this call.
        val cachedPlayers = SessionRepository.getCachedPlayers()
        val cachedUsers = SessionRepository.getCachedUsers()
        val arrayList = ArrayList<Media>()
        for (apiRecommendation in recommendations.entries) {
            val apiEpisode = apiRecommendation.episode
            // An entry with an episode becomes an Episode even if it also carries a summary. An
            // entry with neither is skipped, so the result can be shorter than the entries.
            val media: Media? = if (apiEpisode != null) {
                Episode(apiEpisode)
            } else {
                val apiSummary = apiRecommendation.summary
                if (apiSummary != null) Summary(apiSummary, cachedUsers, cachedPlayers) else null
            }
            if (media != null) {
                arrayList.add(media)
            }
        }
        return arrayList
    }

}
