/*
 * Checks whether the user follows the team matching query and publishes the answer to the view
 * model's subscriptionState, wrapped with the view model's ligueApplication. A RepositoryException
 * is published as Error, and publication is never silent.
 */
package app.subscription

import app.core.state.Content
import app.core.state.Error
import app.repository.UserRepository
import app.repository.checkUserTeam
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.SubscriptionState
import kotlinx.coroutines.withContext

suspend fun loadSubscriptionState(
    viewModel: SubscriptionViewModel,
    query: String,
) {
    return viewModel.subscriptionState.setFiltered(
        try {
            Content(
                viewModel.loadUserTeam(
                    UserRepository.loadUserTeam(query),
                ),
            )
        } catch (e: RepositoryException) {
            Error(e)
        },
        false,
    )
}

// Local functions
private fun SubscriptionViewModel.loadUserTeam(
    following: Boolean,
): SubscriptionState = SubscriptionState(following, ligueApplication)

// Suspendable functions
private suspend fun UserRepository.loadUserTeam(
    page: String,
): Boolean = withContext(dispatcher) {
    // Runs on the repository's dispatcher, and its Boolean becomes the following flag.
    checkUserTeam(page)
}
