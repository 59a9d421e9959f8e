/*
 * Calls the user API's unsubscribeGame endpoint; removeUserMatch wraps this call with error
 * handling.
 */
package app.repository

import app.api.UserApi
import app.network.RequestHelper

suspend fun removeUserMatchRequest(uuid: String) =
    RequestHelper.getApi(
        UserApi::class.java
    ).unsubscribeGame(uuid)
