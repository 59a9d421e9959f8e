package app.repository

import android.app.Activity
import com.android.billingclient.api.SkuDetails
import fr.ixrotor.ligue1.core.model.BillingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun launchBillingFlow(
    receiver: BillingRepository,
    activity: Activity
) {
    coroutineScope {
        receiver.skuDetailsState.emit(BillingState.BillingInProgress)
        val purchasable: SkuDetails? = receiver.getSkuDetails("subscription_premium", "subs")
        // When no details are found, nothing is launched and BillingInProgress stays the last
        // state emitted here.
        if (purchasable != null) {
            // The billing flow has to be started from the main thread.
            withContext(Dispatchers.Main) {
                startBillingFlow(receiver, purchasable, activity)
            }
        }
    }
}

/** The purchase flow as the block the subscription screen launches on the repository's scope. */
class LaunchBillingFlow(
    private val repository: BillingRepository,
    private val activity: Activity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = launchBillingFlow(repository, activity)
}
