/*
 * Requests the full home payload from the home API, with no parameters.
 */
package app.repository

import app.api.HomeApi
import app.network.RequestHelper

suspend fun fetchAllHome() = RequestHelper.getApi(
    HomeApi::class.java
).getHome()
