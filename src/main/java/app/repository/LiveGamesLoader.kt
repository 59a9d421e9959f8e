/*
 * Fetches today's games through the shared repository call on the match dispatcher and wraps the
 * response, together with the session's users and players, in a LiveGames model.
 */
package app.repository

import android.util.Log
import app.api.GameApi
import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.model.LiveGames

internal object LiveGamesLoader {
  suspend fun load(): LiveGames {
    Log.d("MatchRepository", "Request getLiveMatches")
    val api = RepositoryCall.call(
        MatchRepository,
        { ServiceFactory.getRetrofit().create(GameApi::class.java).getTodayGames() },
        MatchRepository.dispatcher,
        "Error MatchRepository getLiveGames()"
    )
    val users = SessionRepository.getUsers()
    val players = SessionRepository.getPlayers()
    return LiveGames(api, users, players)
  }
}
