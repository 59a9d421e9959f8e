package app.repository

import app.api.UserApi
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUser

/**
 * Run by AddUserMatchRequester, which stores the returned ApiUser as currentUser.
 */
class AddUserMatchCall(val playerId: String) : suspend () -> ApiUser {

    override suspend fun invoke(): ApiUser {
        return ServiceFactory.client().create(UserApi::class.java).subscribeGame(playerId)
    }
}
