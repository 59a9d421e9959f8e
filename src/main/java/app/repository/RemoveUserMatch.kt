/*
 * Unsubscribes the current user from a game through UserRepository.call, then stores the user
 * returned by the server.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.User
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.removeUserMatch(gameId: String) {
    Log.d("UserRepository", "removeUserMatch($gameId)")

    val user = UserRepository.call(
        { removeUserMatchRequest(gameId) },
        UserRepository.errorHandler,
        "Error UserRepository removeUserMatch($gameId)"
    )
    // Replacing the cached user means checkUserTeam and other readers of currentUser see the
    // change.
    UserRepository.currentUser = User(user)
}
