/*
 * Subscribes the signed-in user to a team through UserApi.subscribeTeam, then replaces currentUser
 * with the user the server returns.
 */
package app.repository

import android.util.Log
import app.api.UserApi
import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.model.User
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUser

suspend fun UserRepository.addUserTeam(teamId: String) {
    Log.d("UserRepository", "addUserTeam($teamId)")
    val apiUser: ApiUser = RepositoryCall.callRepository(
        repository = UserRepository,
        request = {
            ApiClient.getRetrofit().create(UserApi::class.java).subscribeTeam(teamId)
        },
        dispatcher = UserRepository.ioDispatcher,
        errorTag = "Error UserRepository addUserTeam($teamId)"
    )
    // currentUser is replaced only once callRepository yields an ApiUser, and is rebuilt from that
    // response rather than edited locally.
    currentUser = User(apiUser)
}
