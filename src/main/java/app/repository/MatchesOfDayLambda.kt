/*
 * Fetches a championship day with fetchMatch(arg) through RepositoryCall.execute and wraps the
 * result, together with the session's cached users and players, in a ChampionshipDay.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.ChampionshipDay
import app.network.RepositoryCall

suspend fun matchesOfDayLambda(arg: String): ChampionshipDay {
    Log.d("MatchRepository", "Request getMatchesOfDay($arg)")
    return RepositoryCall.execute(
        MatchRepository,
        { fetchMatch(arg) },
        MatchRepository.errorHandler,
        "Error MatchRepository getGamesOdDay($arg)"
    ).let { apiChampionshipDay ->
        val teams = SessionRepository.getCachedUsers()
        // Both caches are read only after execute has returned the response.
        val players = SessionRepository.getCachedPlayers()
        ChampionshipDay(
            apiChampionshipDay,
            teams,
            players
        )
    }
}
