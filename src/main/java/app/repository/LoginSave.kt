/*
 * Logs in through the login repository, stores the login, access type and returned auth token,
 * then resets the service factory.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.repository.apimodel.ApiAccessType
import fr.ixrotor.ligue1.core.repository.apimodel.ApiAuthToken

internal suspend fun loginSave(accessType: ApiAccessType, login: String): Boolean {
    Log.d("LoginRepository", "Request login")
    val response = LoginRepository.instance.fetch({loginRequest(accessType, login)}, LoginRepository.errorHandler, "Error LoginRepository login()", true) as ApiAuthToken
    // Any result that is not an ApiAuthToken throws at the cast above, so nothing is saved on that
    // path.
    PreferencesHolder.saveAccessToken(login, accessType)
    PreferencesHolder.saveAuthToken(response.authToken)
    ServiceFactory.reset()
    return true
}
