/*
 * Changes the team subscription, then publishes the status read back from the repository to
 * stateData, or an Error on RepositoryException.
 */
package app.match2

import app.core.state.Content
import app.core.state.Error
import app.repository.UserRepository
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.SubscriptionState

internal suspend fun MatchViewModel2.subscriptionToggleJob(
    teamId: String,
    hasTeamSubscription: Boolean,
) = stateData.setFiltered(
    try {
        // Updates the team when a subscription exists and follows it otherwise; the new status is
        // fetched afterwards, not assumed from this branch.
        if (hasTeamSubscription) {
            UserRepository.updateUserTeam(teamId)
        } else {
            UserRepository.followTeam(teamId)
        }

        Content(
            SubscriptionState(
                isSubscribe = UserRepository.fetchUser(teamId) as Boolean,
                context = getApplication<android.app.Application>()
            )
        )
    } catch (ex: RepositoryException) {
        // A failure in either call or in the fetch publishes this Error instead.
        Error(ex)
    }, false
)
