/*
 * Subscribes a player to a game by running AddUserMatchCall through RepositoryCall.request on
 * UserRepository's dispatcher, then stores the returned user as UserRepository.currentUser.
 */
package app.repository

import android.util.Log
import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.model.User
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUser
import kotlinx.coroutines.CoroutineScope

class AddUserMatchRequester(val playerId: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("UserRepository", "addUserMatch(" + playerId + ')')
        val user: ApiUser = RepositoryCall.request(UserRepository, AddUserMatchCall(playerId), UserRepository.dispatcher, "Error UserRepository addUserMatch(" + playerId + ')')
        // The cached user is replaced only when request returns an ApiUser; if it throws, this
        // line is never reached.
        UserRepository.currentUser = User(user)
    }
}
