// Ranking repository: team rankings (total and live), goals and assists rankings.
package app.repository

import app.api.RankingApi
import app.network.RepositoryCall
import app.network.RequestHelper
import fr.ixrotor.ligue1.core.model.RankingTeam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

object RankingRepository : RepositoryCall() {
    val dispatcher = Dispatchers.IO

    suspend fun getTeamsRanking() = rankingTeamsLoader()

    /** Live ranking: same rule as the total one, entries whose team is unknown are dropped. */
    suspend fun getLiveTeamsRanking(): List<RankingTeam> {
        val response = call({ RequestHelper.create(RankingApi::class.java).getLiveTeamRanking() }, dispatcher, "Error RankingRepository getLiveTeamsRanking()")
        return response.entries.mapNotNull { entry -> SessionRepository.queryOnDefault(entry.teamId)?.let { RankingTeam(entry, it) } }
    }

    suspend fun getPlayersRanking() = rankingPlayersLoader()

    suspend fun getAssistsRanking() = coroutineScope { RankingAssistsLoader()(this) }
}

/** Other name of the ranking repository in the loaders: it owns the calls and runs them on IO. */
object LiveRankingRepository {
    val LiveRankingRepositoryCastErrorHandler = RankingRepository
    val LiveRankingRepositoryHttpErrorHandler = Dispatchers.IO
}
