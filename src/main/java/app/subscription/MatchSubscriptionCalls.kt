// The match notification call of refreshSubscription (SubscriptionRefresher.kt): its switch on subscribes the match, followTeam unsubscribes it.
package app.subscription

import app.repository.UserRepository

/** Subscribes to the match's notifications (UserRepository.updateUserTeam, AddUserMatchRequester). */
internal suspend fun UserRepository.unfollowTeam(matchId: String) = updateUserTeam(matchId)
