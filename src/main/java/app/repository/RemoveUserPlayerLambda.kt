/*
 * Unsubscribes from a player through UserApi, wrapped in RepositoryCall.execute, then stores the
 * returned data as UserRepository.currentUser.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.User
import app.api.UserApi
import app.network.RepositoryCall

suspend fun removeUserPlayerLambda(playerId: String) {
    Log.d("UserRepository", "removeUserPlayer($playerId)")
    return RepositoryCall.execute(
        UserRepository,
        { retrofit().create(UserApi::class.java).unsubscribePerson(playerId) },
        UserRepository.errorHandler,
        "Error UserRepository removeUserPlayer($playerId)"
    ).let {
        // currentUser is replaced only after execute has returned a response.
        UserRepository.currentUser = User(it)
    }
}
