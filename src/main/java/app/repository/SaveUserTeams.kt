/*
 * Reduces the teams to their ids, posts them through postUserTeamsCall inside
 * UserRepository.safeApiCall on that repository's dispatcher, and only then replaces the current
 * user. If the call throws, the assignment is skipped and the previous user stays. An empty list
 * still sends a request.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.Team
import fr.ixrotor.ligue1.core.model.User
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserTeams
import kotlinx.coroutines.coroutineScope

// save the user's teams and keep the returned user as current user
internal suspend fun saveUserTeams(teamIds: List<Team>) {
    coroutineScope {
        val params = ApiUserTeams(teamIds.map { it.id })
        Log.d("UserRepository", "saveUserTeams($params)")

        val apiUser = UserRepository.safeApiCall(
            apiCall = {
                postUserTeamsCall(
                    teams = params,
                )
            },
            dispatcher = UserRepository.dispatcher,
            errorMessage = "Error UserRepository saveUserTeams($params)",
        )
        UserRepository.currentUser = User(apiUser)
    }
}
