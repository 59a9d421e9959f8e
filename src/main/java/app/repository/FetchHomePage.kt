/*
 * Loads a season's home data through HomeRepository.call, which receives the request lambda, the
 * error handler and the error message.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.HomeContent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchHomePage(seasonId: String): HomeContent {
    Log.d("HomeRepository", "Request getHomePage($seasonId)")
    val home = HomeRepository.call(
        { fetchHomeRequest(seasonId) },
        HomeRepository.errorHandler,
        "Error HomeRepository getHomePage($seasonId)"
    )
    // The users and players cached in SessionRepository are bundled with the fetched data.
    return HomeContent(home, SessionRepository.getCachedUsers(), SessionRepository.getCachedPlayers())
}
