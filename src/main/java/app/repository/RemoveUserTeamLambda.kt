/*
 * Unsubscribes from a team through UserApi, wrapped in RepositoryCall.execute, then stores the
 * returned data as UserRepository.currentUser.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.User
import app.api.UserApi
import app.network.RepositoryCall

suspend fun removeUserTeamLambda(teamId: String) {
    Log.d("UserRepository", "removeUserTeam($teamId)")
    return RepositoryCall.execute(
        UserRepository,
        { retrofit().create(UserApi::class.java).unsubscribeTeam(teamId) },
        UserRepository.errorHandler,
        "Error UserRepository removeUserTeam($teamId)"
    ).let {
        // currentUser is replaced only after execute has returned a response.
        UserRepository.currentUser = User(it)
    }
}
