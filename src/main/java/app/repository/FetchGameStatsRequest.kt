/*
 * Fetches statistics for one game uuid from the game API; fetchMatchStats wraps this call.
 */
package app.repository

import app.api.GameApi
import app.network.RequestHelper

suspend fun fetchGameStatsRequest(uuid: String) = RequestHelper.getApi(
    GameApi::class.java
).getGameStats(uuid)
