/*
 * Loads the goals ranking through the shared fetch path with the live ranking handlers and builds
 * one flat list. Header entries come first, then main entries, each in response order. Every
 * entry's player is looked up by id in the session repository, one lookup at a time.
 */
package app.repository

import android.util.Log
import app.network.RepositoryCall
import coroutines.CoroutineUtils
import fr.ixrotor.ligue1.core.model.RankingPlayer
import fr.ixrotor.ligue1.core.repository.apimodel.ApiRankingPlayers

/**
 * Fetches the goals ranking and resolves the player of every header and main entry; entries without a known player are skipped.
 * */
internal suspend fun rankingPlayersLoader(): List<RankingPlayer> {
    Log.d("RankingRepository", "Request getRankingGoals")
    val rankingGoalsResponse = RepositoryCall.fetchWith(LiveRankingRepository.LiveRankingRepositoryCastErrorHandler, FetchCoroutine(), LiveRankingRepository.LiveRankingRepositoryHttpErrorHandler, "Error RankingRepository getRankingGoals()") as ApiRankingPlayers
    val rankingGoals = mutableListOf<RankingPlayer>()
    rankingGoals.addAll(rankingGoalsResponse.header
            .mapNotNull { item ->
                val playerItem = SessionRepository.queryOnIo(item.playerId)
                // A header entry is kept only when pairOrNull returns a pair; its first becomes
                // the player and its second the background image.
                CoroutineUtils.pairOrNull(playerItem, item.backgroundImage)?.let {
                    RankingPlayer.RankingPlayerHeader(item, it.first, it.second)
                }
            }
    )
    rankingGoals.addAll(rankingGoalsResponse.main
            .mapNotNull { item ->
                val playerItem = SessionRepository.queryOnIo(item.playerId)
                // A main entry needs only a found player, and a null lookup drops it.
                playerItem?.let {
                    RankingPlayer.RankingPlayerItem(item, it)
                }
            }
    )
    return rankingGoals
}
