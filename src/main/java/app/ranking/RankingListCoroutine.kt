/*
 * Loads the player goals or assists ranking chosen by the ranking type and publishes it to the
 * view model as Content, or as Error on failure or an empty list.
 */
package app.ranking

import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import app.core.state.Content
import app.core.state.Error
import app.repository.RankingRepository
import app.ranking.RankingType as PlayerRankingType

suspend fun loadRanking(
        viewModel: RankingViewModel,
        source: PlayerRankingType,
        forceUpdate: Boolean
) {
    val state = try {
        // Any other type throws NoWhenBranchMatchedException, which the RepositoryException catch
        // does not handle, so it reaches the caller.
        val list = when (source) {
            is GoalsRankingType -> RankingRepository.getPlayersRanking()
            is AssistsRankingType -> RankingRepository.getAssistsRanking()
            else -> throw NoWhenBranchMatchedException()
        }
        // An empty list becomes an EMPTY_ERROR Error instead of empty Content.
        if (list.isEmpty())
            Error(RepositoryException(ErrorType.EMPTY_ERROR))
        else Content(list)
    } catch (e: RepositoryException) {
        Error(e)
    }
    viewModel.mutableResult.setFiltered(state, forceUpdate)
}
