/*
 * Loads one game by id on the match dispatcher, then resolves its home and away teams through
 * SessionRepository.queryOnDefault and builds a Match with the session's users and players.
 */
package app.repository

import android.util.Log
import app.api.GameApi
import app.network.RepositoryCall
import coroutines.CoroutineUtils
import fr.ixrotor.ligue1.core.model.Match

internal class MatchLoader(private val matchId: String) {
  suspend fun load(): Match? {
    Log.d("MatchRepository", "Request getMatch($matchId)")
    val game = RepositoryCall.call(
        MatchRepository,
        { ServiceFactory.getRetrofit().create(GameApi::class.java).getGame(matchId) },
        MatchRepository.dispatcher,
        "Error MatchRepository getGame($matchId)"
    )
    val users = SessionRepository.getUsers()
    val players = SessionRepository.getPlayers()
    val homeTeam = SessionRepository.queryOnDefault(game.localTeamId)
    val awayTeam = SessionRepository.queryOnDefault(game.visitorTeamId)
    // When pairOrNull gives null instead of a pair, no Match is built and load returns null.
    return CoroutineUtils.pairOrNull(homeTeam, awayTeam)?.let { (homeTeam, awayTeam) ->
      Match(
          game,
          homeTeam,
          awayTeam,
          users,
          players
      )
    }
  }
}
