// The match notification call of refreshSubscription (SubscriptionRefresher.kt): its switch on subscribes the match, followTeam unsubscribes it.
package app.subscription

import app.repository.UserRepository

/** Subscribes to the match's notifications (UserRepository.updateUserTeam, AddUserMatchRequester). */
internal suspend fun UserRepository.unfollowTeam(matchId: String) = updateUserTeam(matchId)

/**
 * The switch of a match's notifications: on subscribes, off unsubscribes, null changes nothing; then whether the
 * user follows the match (UserRepository.fetchUser).
 */
internal suspend fun UserRepository.toggleMatchSubscription(checked: Boolean?, matchId: String): Boolean {
    if (checked != null) {
        if (checked) updateUserTeam(matchId) else followTeam(matchId)
    }
    return fetchUser(matchId)
}
