// Team repository: the referential's teams and players, read through SessionRepository.
package app.repository

import app.network.RepositoryCall
import kotlinx.coroutines.Dispatchers

object TeamRepository : RepositoryCall() {
    val ioDispatcher = Dispatchers.IO

    suspend fun getTeams() = SessionRepository.getCachedUsers()

    suspend fun getTeam(teamId: String) = SessionRepository.queryOnDefault(teamId)

    suspend fun getMatchKeys() = SessionRepository.getCachedPlayers()
}
