/*
 * Sends a player id through the shared user fetch path and stores the returned user as the current
 * user.
 */
package app.repository

import android.util.Log
import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.model.User
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUser

suspend fun addUserPlayer(playerId: String){
    Log.d("UserRepository", "addUserPlayer($playerId)")
    (RepositoryCall.fetchWith(UserRepository.instance, {fetchPlayerRequest(playerId)}, UserRepository.errorHandler, "Error UserRepository addUserPlayer($playerId)") as ApiUser).also {
        // Reached only when the result casts to ApiUser, so a failed cast leaves currentUser
        // unchanged.
        UserRepository.currentUser = User(it)
    }
}
