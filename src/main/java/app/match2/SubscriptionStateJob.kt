/*
 * Fetches whether the user is subscribed to teamId and publishes it to stateData as Content, or
 * the thrown RepositoryException as Error; false is passed as the filter flag.
 */
package app.match2

import app.core.state.Content
import app.core.state.Error
import app.repository.UserRepository
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.SubscriptionState

internal suspend fun MatchViewModel2.subscriptionStateJob(teamId: String) = stateData.setFiltered(
    try {
        Content(
            SubscriptionState(
                isSubscribe = UserRepository.fetchUser(teamId) as Boolean,
                context = getApplication<android.app.Application>()
            )
        )
    } catch (ex: RepositoryException) {
        Error(ex)
    }, false
)
