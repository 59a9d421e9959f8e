// Toggles the notifications of a match from the team results and calendar, then answers the switch (team/tabs SubscriptionStateEmitter, ErrorStateEmitter).
package team.tabs

import app.subscription.toggleMatchSubscription
import app.repository.UserRepository
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamSubscriptionCoroutine(
    private val checked: Boolean?,
    private val matchId: String,
    private val callback: Function1<*, *>,
    private val viewModel: TeamResultAndCalendarViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The toggle runs in the context that launched this block. Its result, or the
            // RepositoryException it throws, is then handed to callback on the main thread.
            val subscribed = UserRepository.toggleMatchSubscription(checked, matchId)
            // Only the success emitter gets the view model, so the error path does not touch it
            // here. A RepositoryException thrown inside this withContext is also caught and sent
            // to the error emitter.
            withContext(Dispatchers.Main, SubscriptionStateEmitter(callback, subscribed, viewModel, null) as suspend CoroutineScope.() -> Any?)
        } catch (e: RepositoryException) {
            withContext(Dispatchers.Main, ErrorStateEmitter(callback, e, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
