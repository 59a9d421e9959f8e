/*
 * Loads the club ranking or the live standings for a team ranking type and publishes the outcome
 * to the view model's live result, honouring forceUpdate.
 */
package app.ranking

import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import app.core.state.Content
import app.core.state.Error
import app.repository.RankingRepository
import app.ranking.GeneralRankingType as TeamRankingType
import app.ranking.RankingViewModel2 as TeamRankingViewModel

suspend fun loadRankingType(
        viewModel: TeamRankingViewModel,
        source: TeamRankingType,
        forceUpdate: Boolean
) {
    val state = try {
        // The type is matched against the x instances by equality: club gives the teams ranking,
        // standings the live ranking, and anything else escapes uncaught.
        val list = when (source) {
            ClubRankingType.x -> RankingRepository.getTeamsRanking()
            StandingsRankingType.x -> RankingRepository.getLiveTeamsRanking()
            else -> throw NoWhenBranchMatchedException()
        }
        // An empty list is reported as EMPTY_ERROR, so it reaches the view model as an Error like
        // a failed load.
        if (list.isEmpty())
            Error(RepositoryException(ErrorType.EMPTY_ERROR))
        else Content(list)
    } catch (e: RepositoryException) {
        Error(e)
    }
    viewModel.liveResult.setFiltered(state, forceUpdate)
}
