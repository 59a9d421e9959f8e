// Session repository: the teams and players referential, cached once loaded, lookups by id and the user token.
package app.repository

import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.model.Player
import fr.ixrotor.ligue1.core.model.Team
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object SessionRepository : RepositoryCall() {
    @JvmField
    val instance: SessionRepository = this

    /** Teams of the referential (the code calls them users); empty until loaded. */
    @JvmField
    var cachedUsers: List<Team> = emptyList()

    @JvmField
    var cachedPlayers: List<Player> = emptyList()

    val dispatcher = Dispatchers.IO
    val ioDispatcher = Dispatchers.IO
    private val mutex = Mutex()

    /** Loads the referential once, or again after clearAccessToken emptied it. */
    private suspend fun ensureReferential() = mutex.withLock {
        if (cachedUsers.isEmpty() || cachedPlayers.isEmpty()) ReferentialLoader.load()
    }

    suspend fun getCachedUsers(): List<Team> {
        ensureReferential()
        return cachedUsers
    }

    suspend fun getCachedPlayers(): List<Player> {
        ensureReferential()
        return cachedPlayers
    }

    suspend fun getUsers(): List<Team> = getCachedUsers()

    suspend fun getPlayers(): List<Player> = getCachedPlayers()

    /** Player of the referential with this id. */
    suspend fun queryOnIo(playerId: String): Player? = getCachedPlayers().find { it.id == playerId }

    /** Team of the referential with this id. */
    suspend fun queryOnDefault(teamId: String): Team? = getCachedUsers().find { it.id == teamId }

    /** Team details (players, summaries) from the server. */
    suspend fun queryOnIoKey(key: String): Team = TeamDetailsLoader(key)()

    suspend fun loadSubscription(teamId: String): Team = TeamDetailsLoader(teamId)()

    /** Reloads the referential from the server. */
    suspend fun refreshCache() = mutex.withLock { ReferentialLoader.load() }

    /** The auth token that the rating requests carry. */
    fun getUserToken(): String? = AuthTokenStore.securedPrefs?.getString("AUTH_TOKEN", null)
}
