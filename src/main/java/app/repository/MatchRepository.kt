// Match repository: live games, matches, stats and championship days.
package app.repository

import app.network.RepositoryCall
import kotlinx.coroutines.Dispatchers

object MatchRepository : RepositoryCall() {
    val dispatcher = Dispatchers.IO
    val errorHandler = Dispatchers.IO

    suspend fun getLiveGames() = LiveGamesLoader.load()
}
