/*
 * Submits the SMS validation code the user entered, with their phone number, to
 * AuthApi.replySmsChallenge and returns the access token from the response.
 */
package app.repository

import android.util.Log
import app.api.AuthApi
import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSmsCodeRequestBody
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSmsCodeResponse

suspend fun LoginRepository.sendSmsValidationCode(
    phoneNumber: String,
    validationCode: String
): String {
    Log.d("LoginRepository", "Request sendSmsValidationCode($phoneNumber)")
    val errorTag = "Error LoginRepository sendSmsCode($phoneNumber)"
    val response: ApiSmsCodeResponse = RepositoryCall.callRepository(
        repository = LoginRepository,
        request = {
            val api = ApiClient.getRetrofit().create(AuthApi::class.java)
            val smsRequest = ApiSmsCodeRequestBody(validationCode, phoneNumber)
            api.replySmsChallenge(smsRequest)
        },
        dispatcher = LoginRepository.ioDispatcher,
        errorTag = errorTag
    )
    return response.accessToken
}
