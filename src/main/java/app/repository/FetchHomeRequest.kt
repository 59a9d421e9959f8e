/*
 * Requests season-specific home content from the home API; fetchHomePage wraps this call.
 */
package app.repository

import app.api.HomeApi
import app.network.RequestHelper

suspend fun fetchHomeRequest(seasonId: String) = RequestHelper.getApi(
    HomeApi::class.java
).getHomeContent(seasonId)
