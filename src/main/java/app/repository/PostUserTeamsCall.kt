/*
 * Sends the given teams through UserApi.updateSubscribedTeams on the shared Retrofit instance and
 * returns the raw Response, which wraps the updated ApiUser.
 */
package app.repository

import app.api.UserApi
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUser
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserTeams
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult
import retrofit2.Response

internal suspend fun postUserTeamsCall(teams: ApiUserTeams): Response<ApiResult<ApiUser>> {
    return ApiClient.retrofit.create(UserApi::class.java)
        .updateSubscribedTeams(teams)
}
