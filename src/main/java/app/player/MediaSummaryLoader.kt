/*
 * Loads a media item and its recommendations according to its type, then posts the pair, or an
 * error, to the holder's result stream, passing forceRefresh through to setFiltered.
 */
package app.player

import app.core.state.Content
import app.core.state.Error
import app.repository.EpisodeRepository
import app.repository.SummaryRepository
import app.repository.UserRatingRepository
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.MediaType
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.SummaryType

suspend fun loadMediaSummary(holder: MediaViewModel, mediaType: MediaType, id: String, forceRefresh: Boolean) {
    val liveData = holder.mutableResult
    val viewState = try {
        // Episodes and summaries each fetch the item and then its recommendations; any other type
        // yields an EMPTY_ERROR without a repository call.
        when (mediaType) {
            MediaType.EPISODE -> Content(
                Pair(EpisodeRepository.getEpisode(id), EpisodeRepository.getEpisodeRecommendations(id))
            )
            MediaType.SUMMARY -> {
                val summary = SummaryRepository.getSummary(id)
                // Goal summaries are replaced by their rated version when one is available
                val rating = summary.takeIf { it.summaryType == SummaryType.GAME_GOAL }
                    ?.let { UserRatingRepository.getRating(it) }
                Content(Pair(rating ?: summary, SummaryRepository.getSummaryRecommendations(id)))
            }
            else -> Error(RepositoryException(ErrorType.EMPTY_ERROR))
        }
    } catch (e: RepositoryException) {
        // A RepositoryException from any fetch, including a later one, discards the results
        // already fetched and posts only the error.
        Error(e)
    }
    liveData.setFiltered(viewState, forceRefresh)
}
