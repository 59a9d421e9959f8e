/*
 * Builds an AuthApi client and posts a login body made from the access type and login, returning
 * the raw response untyped.
 */
package app.repository

import app.api.AuthApi
import fr.ixrotor.ligue1.core.repository.apimodel.ApiAccessType
import fr.ixrotor.ligue1.core.repository.apimodel.ApiLoginAccessTokenRequestBody

suspend fun loginRequest(accessType: ApiAccessType, login: String): Any? {
    return ServiceFactory.client().create(AuthApi::class.java).login(ApiLoginAccessTokenRequestBody(accessType, login))
}
