/*
 * Fetches the home feed from HomeApi through RepositoryCall.execute, then combines the result with
 * the session's cached users and players and the stored opened video ids into a HomeLive.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.HomeLive
import app.api.HomeApi
import app.network.RepositoryCall

suspend fun homeLiveLambda(): HomeLive {
    Log.d("HomeRepository", "Request getHomeLive")
    return RepositoryCall.execute(
        HomeRepository,
        { retrofit().create(HomeApi::class.java).getHome() },
        HomeRepository.errorHandler,
        "Error HomeRepository getHomeLive()"
    ).let { homeLive ->
        val teams = SessionRepository.getCachedUsers()
        val players = SessionRepository.getCachedPlayers()
        // If the preference key is missing, getStringSet returns null, and that becomes an empty
        // list.
        val openedVideoIds = PreferencesHolder.sharedPrefs.getStringSet(
                "OPENED_VIDEO_ID_LIST",
                null
            )?.toList()
            ?: emptyList()
        HomeLive(homeLive, teams, players, openedVideoIds)
    }
}
