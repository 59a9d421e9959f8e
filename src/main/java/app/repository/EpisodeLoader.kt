/*
 * Loads one episode by id: the EpisodeFetcher request runs through SeriesRepository.call on its
 * ioDispatcher, and the result is cast to ApiEpisodeAlone and wrapped in an Episode.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.Episode
import fr.ixrotor.ligue1.core.repository.apimodel.ApiEpisodeAlone

class EpisodeLoader(private val episodeId: String) {
    suspend operator fun invoke(): Episode {
        Log.d("SeriesRepository", "Request getEpisode($episodeId)")
        // A null result or one of another type makes the cast throw.
        val apiEpisode = SeriesRepository.call(
            { EpisodeFetcher(episodeId)() },
            SeriesRepository.ioDispatcher,
            "Error SeriesRepository getEpisode($episodeId)"
        ) as ApiEpisodeAlone

        return Episode(apiEpisode)
    }
}
