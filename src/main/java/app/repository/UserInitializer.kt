/*
 * Fetches the user's data through the shared repository call on the user dispatcher and stores it
 * as UserRepository.currentUser, replacing any earlier value.
 */
package app.repository

import android.util.Log
import app.api.UserApi
import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.model.User

internal object UserInitializer {
  suspend fun load() {
    Log.d("UserRepository", "initUser")
    val api = RepositoryCall.call(
        UserRepository,
        { ServiceFactory.getRetrofit().create(UserApi::class.java).getUser() },
        UserRepository.dispatcher,
        "Error UserRepository getUser()"
    )
    UserRepository.currentUser = User(api)
  }
}
