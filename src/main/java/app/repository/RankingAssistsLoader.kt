/*
 * Builds the assists ranking. It requests RankingAssistsFetcher's result through RepositoryCall on
 * RankingRepository's dispatcher, then matches each header and main entry to a Player through
 * SessionRepository.queryOnIo. Entries whose player is not found are dropped. The returned list
 * holds all headers before all main items.
 */
package app.repository

import android.util.Log
import app.network.RepositoryCall
import app.util.pairOfNotNull
import fr.ixrotor.ligue1.core.model.Player
import fr.ixrotor.ligue1.core.model.RankingPlayer
import fr.ixrotor.ligue1.core.repository.apimodel.ApiRankingPlayers
import kotlinx.coroutines.CoroutineScope

class RankingAssistsLoader : suspend (CoroutineScope) -> List<RankingPlayer> {
    override suspend fun invoke(scope: CoroutineScope): List<RankingPlayer> {
        Log.d("RankingRepository", "Request getRankingAssists")
        val players: ApiRankingPlayers = RepositoryCall.request(RankingRepository, RankingAssistsFetcher(), RankingRepository.dispatcher, "Error RankingRepository getRankingAssists()")
        val arrayList = ArrayList<RankingPlayer>()
        val arrayList2 = ArrayList<RankingPlayer.RankingPlayerHeader>()
        // Example: three header entries, one without a background image, yield two headers, kept
        // in API order.
        for (apiRankingPlayer in players.header) {
            val player: Player? = SessionRepository.queryOnIo(apiRankingPlayer.playerId)
            // A header needs both a known player and a background image.
            val playerAndImage = pairOfNotNull(player, apiRankingPlayer.backgroundImage)
            val rankingPlayerHeader = if (playerAndImage != null) RankingPlayer.RankingPlayerHeader(apiRankingPlayer, playerAndImage.first, playerAndImage.second) else null
            if (rankingPlayerHeader != null) {
                arrayList2.add(rankingPlayerHeader)
            }
        }
        arrayList.addAll(arrayList2)
        val arrayList3 = ArrayList<RankingPlayer.RankingPlayerItem>()
        // A main item needs only a known player; its background image is not checked.
        for (apiRankingPlayer2 in players.main) {
            val player3: Player? = SessionRepository.queryOnIo(apiRankingPlayer2.playerId)
            val rankingPlayerItem = if (player3 != null) RankingPlayer.RankingPlayerItem(apiRankingPlayer2, player3) else null
            if (rankingPlayerItem != null) {
                arrayList3.add(rankingPlayerItem)
            }
        }
        // The headers were added first, so the main items always follow them in the result.
        arrayList.addAll(arrayList3)
        return arrayList
    }
}
