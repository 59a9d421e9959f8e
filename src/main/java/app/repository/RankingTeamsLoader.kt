package app.repository

import android.util.Log
import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.model.RankingTeam
import fr.ixrotor.ligue1.core.repository.apimodel.ApiRankingTeams

/**
 * Fetches the teams ranking and resolves the team of every entry; entries without a known team are skipped.
 * */
internal suspend fun rankingTeamsLoader(): List<RankingTeam> {
    Log.d("RankingRepository", "Request getRankingTeams")
    // The response must be ApiRankingTeams, or the cast throws.
    val rankingTeamsResponse = RepositoryCall.fetchWith(LiveRankingRepository.LiveRankingRepositoryCastErrorHandler,{rankingTeamsApiCall()}, LiveRankingRepository.LiveRankingRepositoryHttpErrorHandler, "Error RankingRepository getRankingTeams()") as ApiRankingTeams
    // Response order is kept; entries whose teamId resolves to null are dropped, so the list can
    // be shorter.
    val rankingTeams = rankingTeamsResponse.entries.mapNotNull { entry ->
        val entryTeam = SessionRepository.queryOnDefault(entry.teamId)
        entryTeam?.let { RankingTeam(entry, it) }
    }
    return rankingTeams
}
