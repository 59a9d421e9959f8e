package app.repository

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import billingstub.PlayBillingStandIn
import fr.ixrotor.ligue1.core.model.BillingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Paths
import kotlin.coroutines.suspendCoroutine

/** The app's billing code (BillingRepository and its listeners) against the store's stand-in: always unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class BillingRepositoryTest {
    /** The billing library answers on the main looper: run it until the answer is there. */
    private fun <T> await(answer: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            answer()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("no answer from the billing client")
    }

    private fun <T> Deferred<T>.answer(): T = await { if (isCompleted) getCompleted() else null }

    @Test
    fun connectsFindsThePremiumPlanHoldsNoPurchaseAndAPurchaseFlowEndsCancelled() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = PlayBillingStandIn.install(app, Paths.get("stubs/data/plans.json"))
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val repository = BillingRepository(app, scope)

        // BillingSetupListener: connected, the retry delay is back to one second.
        await { repository.premiumPurchases.value?.takeIf { it == true } }
        assertEquals(1000L, repository.retryDelayMs)

        // The premium plan, found by SkuDetails query.
        val purchasable = scope.async { repository.getPremiumPurchasable() }.answer()
        assertEquals("subscription_premium", purchasable.id)

        // The purchases query that the paywall waits on resumes with no purchase to process.
        scope.async {
            suspendCoroutine<Unit> { continuation ->
                repository.billingClient.queryPurchasesAsync("subs", PurchasesUpdateListener(repository, continuation))
            }
        }.answer()

        // Signed in (a purchase needs an access type and the token's account id), a purchase flow ends
        // without a purchase: the state says cancelled.
        AuthTokenStore.securedPrefs = app.getSharedPreferences("secured", Context.MODE_PRIVATE)
        val payload = Base64.encodeToString("{\"uid\":\"user-1\"}".toByteArray(), Base64.NO_WRAP)
        AuthTokenStore.securedPrefs.edit().putString("ACCESS_TYPE", "PHONE").putString("AUTH_TOKEN", "h.$payload.s").commit()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        scope.async { launchBillingFlow(repository, activity) }.answer()
        // The stand-in refuses at launch: startBillingFlow reports an error and the listener a cancel, in either
        // order; the flow ends without a purchase.
        val end = await { repository.skuDetails.value?.takeIf { it is BillingState.BillingCancel || it is BillingState.BillingError } }
        assertTrue(end !is BillingState.BillingSuccess)
        assertEquals(1, service.purchaseFlowsCancelled())
        scope.cancel()
    }
}
