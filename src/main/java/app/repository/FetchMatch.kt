/*
 * Requests the championship day for the given uuid from the game API.
 */
package app.repository

import app.api.GameApi
import app.network.RequestHelper

suspend fun fetchMatch(uuid: String) =
    RequestHelper.getApi(
        GameApi::class.java
    ).getChampionshipDay(uuid)
