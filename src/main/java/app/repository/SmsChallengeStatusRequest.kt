/*
 * Creates an AuthApi client from the shared Retrofit instance and fetches the SMS challenge with
 * the given id, returning the raw Response unchecked.
 */
package app.repository

import app.api.AuthApi
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSmsChallengeResponse
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult
import retrofit2.Response

internal suspend fun smsChallengeStatusRequest(challengeId: String): Response<ApiResult<ApiSmsChallengeResponse>> {
    return ApiClient.retrofit
        .create(AuthApi::class.java)
        .getSmsChallenge(challengeId)
}
