/*
 * Adds or removes the user's team for productId and publishes the resulting subscription status to
 * the view model's subscriptionState. A true forceRefresh adds the team and false removes it, then
 * CheckUserTeam reads the team back. All three repository calls run on UserRepository.dispatcher.
 * A RepositoryException from any step is published as an Error instead of Content.
 */
package app.subscription

import app.core.state.Content
import app.core.state.Error
import app.repository.AddUserTeam
import app.repository.CheckUserTeam
import app.repository.RemoveUserTeamLambda
import app.repository.UserRepository
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.SubscriptionState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SubscriptionCheckCoroutine(
    private val viewModel: SubscriptionViewModel,
    private val productId: String,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /** The launchable form the team ranking builds (continuation before the flag, unused). */
    constructor(viewModel: SubscriptionViewModel, productId: String, continuation: Continuation<*>?, forceRefresh: Boolean) :
        this(viewModel, productId, forceRefresh)

    /**
     * The scope argument is ignored, so launching this as a suspend lambda behaves the same as
     * calling invoke() directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.subscriptionState.setFiltered(
            try {
                // Apply the change first, then read the resulting subscription status
                if (forceRefresh) {
                    withContext(UserRepository.dispatcher) { AddUserTeam(productId) }
                } else {
                    withContext(UserRepository.dispatcher) { RemoveUserTeamLambda(productId) }
                }
                val userTeam = withContext(UserRepository.dispatcher) { CheckUserTeam(productId) }
                Content(SubscriptionState(userTeam, viewModel.ligueApplication))
            } catch (e: RepositoryException) {
                // Only RepositoryException is caught, so any other exception propagates and leaves
                // subscriptionState unchanged.
                Error(e)
            }, false
        )
    }
}
