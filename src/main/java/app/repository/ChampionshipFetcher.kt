/*
 * Suspending callable that builds a GameApi client through RequestHelper and requests today's
 * games.
 */
package app.repository

import app.api.GameApi
import app.network.RequestHelper

class ChampionshipFetcher {
    suspend operator fun invoke() =
        RequestHelper.create(GameApi::class.java).getTodayGames()
}
