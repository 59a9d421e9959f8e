// Toggles the notifications of a match from the championship-day list, then answers the switch (app/match SubscriptionStateEmitter, RepositoryErrorEmitter).
package app.match

import android.content.Context
import app.subscription.toggleMatchSubscription
import app.repository.UserRepository
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MatchSubscriptionCoroutine(
    private val checked: Boolean?,
    private val matchId: String,
    private val callback: Function1<*, *>,
    private val context: Context,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The toggle runs in the scope the block was launched in, and its result is handed to
            // the main-thread emitter.
            val subscribed = UserRepository.toggleMatchSubscription(checked, matchId)
            // withContext(Dispatchers.Main) runs the callback on the main thread. The cast to a
            // suspend receiver lambda is unchecked, which is why the warning is suppressed above.
            withContext(Dispatchers.Main, SubscriptionStateEmitter(callback, subscribed, context, null) as suspend CoroutineScope.() -> Any?)
        } catch (e: RepositoryException) {
            // Only RepositoryException is turned into an error callback; any other exception goes
            // to whoever launched this block.
            withContext(Dispatchers.Main, RepositoryErrorEmitter(callback, e, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
