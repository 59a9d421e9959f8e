// The team follow calls under the names SubscriptionCheckCoroutine calls them by (addUserTeam, removeUserTeamLambda, checkUserTeam).
@file:Suppress("FunctionName")

package app.repository

/** Follows the team (UserRepository.addUserTeam). */
suspend fun AddUserTeam(teamId: String) = UserRepository.addUserTeam(teamId)

/** Unfollows the team (removeUserTeamLambda). */
suspend fun RemoveUserTeamLambda(teamId: String) = removeUserTeamLambda(teamId)

/** Whether the user follows the team (UserRepository.checkUserTeam). */
suspend fun CheckUserTeam(teamId: String): Boolean = UserRepository.checkUserTeam(teamId)
