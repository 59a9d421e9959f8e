// Episodes repository (the log tags call it SeriesRepository): one episode and its recommendations.
package app.repository

object EpisodeRepository {
    suspend fun getEpisode(episodeId: String) = EpisodeLoader(episodeId)()

    suspend fun getEpisodeRecommendations(episodeId: String) = EpisodeRecommendationsLoader(episodeId).load()
}
