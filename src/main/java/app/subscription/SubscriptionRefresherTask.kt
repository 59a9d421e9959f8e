// The match notifications toggle of TeamFragment as the block its handler launches (app/subscription/SubscriptionRefresher.kt).
package app.subscription

import app.core.state.ViewState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubscriptionRefresher(
    private val following: Boolean?,
    private val subscriptionId: String,
    private val callback: Function1<*, *>,
    private val viewModel: SubscriptionViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The callback is stored as Function1<*, *>, and the cast is unchecked because of erasure: a
     * callback of another parameter type fails only when refreshSubscription calls it with a
     * ViewState.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        refreshSubscription(following, subscriptionId, callback as (ViewState) -> Unit, viewModel)
    }
}
