/*
 * Suspend function that, on each invoke, builds a UserApi from ServiceFactory's client and
 * subscribes the stored playerId to a game.
 */
package app.repository

import app.api.UserApi
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUser
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult
import retrofit2.Response

class AddUserMatchCall(val playerId: String) : suspend () -> Response<ApiResult<ApiUser>> {

    override suspend fun invoke(): Response<ApiResult<ApiUser>> {
        return ServiceFactory.client().create(UserApi::class.java).subscribeGame(playerId)
    }
}
