/*
 * Loads a game's stats through MatchRepository.call around fetchGameStatsRequest, using the
 * repository's error handler and message.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.MatchStat
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchMatchStats(uuid: String): List<MatchStat> {

    Log.d("MatchRepository", "Request getMatchStats($uuid)")

    val response =
        MatchRepository.call(
            { fetchGameStatsRequest(uuid) },
            MatchRepository.errorHandler,
            "Error MatchRepository getGameStats($uuid)"
        )

    // Each raw stat entry becomes one MatchStat in the same order, so an empty list gives an empty
    // result.
    return response.stats.map { MatchStat(it) }
}
