/*
 * Fetches one series' episode recommendations on the series dispatcher and maps each entry to an
 * Episode, or else to a Summary built from session data.
 */
package app.repository

import android.util.Log
import app.api.SeriesApi
import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.model.Episode
import fr.ixrotor.ligue1.core.model.Media
import fr.ixrotor.ligue1.core.model.Summary

internal class EpisodeRecommendationsLoader(private val seriesId: String) {
  suspend fun load(): List<Media> {
    Log.d("SeriesRepository", "Request getEpisodeRecommendations($seriesId)")
    val api = RepositoryCall.call(
        SeriesRepository,
        { ServiceFactory.getRetrofit().create(SeriesApi::class.java).getEpisodeRecommendations(seriesId) },
        SeriesRepository.dispatcher,
        "Error SeriesRepository getEpisodeRecommendations($seriesId)"
    )
    val users = SessionRepository.getPlayers()
    // The Summary below receives this getUsers() list first and the getPlayers() list second.
    val players = SessionRepository.getUsers()
    return api.entries.map {
      val episode = it.episode
      when {
        // An entry with both an episode and a summary becomes an Episode; an entry with neither
        // gives null and is dropped by filterNotNull.
        episode != null -> Episode(episode)
        else -> it.summary?.let { summary -> Summary(summary, players, users) }
      }
    }.filterNotNull()
  }
}
