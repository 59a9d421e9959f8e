/*
 * Sends the edited user to UserApi.updateUser and replaces currentUser with the server's version,
 * so the server's fields win over local ones.
 */
package app.repository

import android.util.Log
import app.api.UserApi
import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.model.User
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUser

suspend fun UserRepository.updateUserRequest(user: User) {
    Log.d("UserRepository", "updateUser")
    val apiUser: ApiUser = RepositoryCall.callRepository(
        repository = UserRepository,
        request = {
            ApiClient.getRetrofit().create(UserApi::class.java).updateUser(ApiUser(user))
        },
        dispatcher = UserRepository.ioDispatcher,
        errorTag = "Error UserRepository updateUser()"
    )
    currentUser = User(apiUser)
}
