/*
 * Fetches one multiplex through MultiplexRepository.safeApiCall on that repository's dispatcher.
 * The result is then combined with SessionRepository's cached users and players into a Multiplex.
 * The cache is read only after the request returns, and the id appears in both the debug log and
 * the error message.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.Multiplex
import kotlinx.coroutines.coroutineScope

// Load the multiplex with the given id.
internal suspend fun multiplexLoader(multiplexId: String): Multiplex {
    return coroutineScope {
        Log.d(
            "MultiplexRepository",
            buildString {
                append("Request getMultiplex(")
                append(multiplexId)
                append(')')
            },
        )
        val loadedMultiplex = MultiplexRepository.safeApiCall(
            apiCall = { multiplexRequest(multiplexId) },
            dispatcher = MultiplexRepository.dispatcher,
            errorMessage = "Error MultiplexRepository getMultiplex(" +
                    multiplexId +
                    ')',
        )
        val players = SessionRepository.getCachedPlayers()
        val users = SessionRepository.getCachedUsers()
        Multiplex(loadedMultiplex, users, players)
    }
}
