/*
 * Calls the user API's unsubscribePerson endpoint for the given uuid and returns its result.
 */
package app.repository

import app.api.UserApi
import app.network.RequestHelper

suspend fun deleteUserMatchCall(uuid: String) =
    RequestHelper.getApi(
        UserApi::class.java
    ).unsubscribePerson(uuid)
