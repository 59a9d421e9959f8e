/*
 * Changes the user's follow state for a team and reports the result to a view callback. The update
 * runs first and the follow status is then fetched again, so the reported SubscriptionState
 * reflects the repository after the change. Success or a RepositoryException reaches view on
 * Dispatchers.Main.
 */
package app.subscription

import app.core.state.Content
import app.core.state.Error
import app.core.state.ViewState
import app.repository.UserRepository
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.SubscriptionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshSubscription(
    following: Boolean?,
    subscriptionId: String,
    view: (ViewState) -> Unit,
    repository: SubscriptionViewModel,
) {
    try {
        UserRepository.updateUserTeam(following, subscriptionId)

        val isFollowing = UserRepository.fetchUser(subscriptionId)
        withContext(Dispatchers.Main) {
            view(Content(SubscriptionState(isFollowing, repository.ligueApplication)))
        }
    } catch (e: RepositoryException) {
        withContext(Dispatchers.Main) {
            view(Error(e))
        }
    }
}

// Suspendable functions
// A null state leaves the subscription untouched
private suspend fun UserRepository.updateUserTeam(
    following: Boolean?,
    teamId: String,
) {
    if (following != null) {
        // The flag describes the current state and is inverted: true calls unfollowTeam and false
        // calls followTeam.
        if (following) {
            unfollowTeam(teamId)
        } else {
            followTeam(teamId)
        }
    }
}
