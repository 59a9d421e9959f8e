/*
 * Loads one subscription by team id from SessionRepository and publishes it to the view model's
 * refreshState as Content, or as Error when RepositoryException is thrown, passing silently
 * through to setFiltered.
 */
package app.subscription

import app.core.state.Content
import app.core.state.Error
import app.repository.SessionRepository
import fr.ixrotor.ligue1.core.model.RepositoryException

suspend fun loadSubscriptionById(
    viewModel: SubscriptionViewModel,
    teamId: String,
    silently: Boolean,
) {
    return viewModel.refreshState.setFiltered(
        try {
            Content(
                loadTeam(teamId),
            )
        } catch (e: RepositoryException) {
            Error(e)
        },
        silently,
    )
}

// Suspendable functions
private suspend fun loadTeam(
    refresher: String,
) = SessionRepository.loadSubscription(refresher)
