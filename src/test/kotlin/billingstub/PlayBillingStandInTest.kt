// The Play Billing library's own client against the stand-in billing service (stubs/server/billingstub): always unpaid.
package billingstub

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayBillingStandInTest {
    /** The library answers on the main looper: run it until the answer is there. */
    private fun <T> await(answer: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            answer()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("no answer from the billing client")
    }

    @Test
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun connectsListsThePlansAndHoldsNoPurchase() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = PlayBillingStandIn.install(app, Paths.get("stubs/data/plans.json"))
        val updates = mutableListOf<Pair<Int, List<Purchase>?>>()
        val client = BillingClient.newBuilder(app)
            .setListener { result, purchases -> updates += result.responseCode to purchases }
            .enablePendingPurchases()
            .build()

        var setup: BillingResult? = null
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) { setup = result }
            override fun onBillingServiceDisconnected() {}
        })
        assertEquals(BillingClient.BillingResponseCode.OK, await { setup }.responseCode)
        assertTrue(client.isReady)
        assertEquals(BillingClient.BillingResponseCode.OK,
            client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode)

        // The app's own query: the billing-ktx suspend call, for the premium plan.
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf("subscription_premium", "unknown"))
            .setType(BillingClient.SkuType.SUBS).build()
        val query = GlobalScope.async(Dispatchers.IO) { client.querySkuDetails(params) }
        val skus = await { if (query.isCompleted) query.getCompleted() else null }
        assertEquals(BillingClient.BillingResponseCode.OK, skus.billingResult.responseCode)
        val sku = skus.skuDetailsList!!.single()
        assertEquals("subscription_premium", sku.sku)
        assertEquals("subs", sku.type)
        assertEquals("3,99 €", sku.price)
        assertEquals(3_990_000L, sku.priceAmountMicros)
        assertEquals("P1M", sku.subscriptionPeriod)

        var products: List<ProductDetails>? = null
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(
            QueryProductDetailsParams.Product.newBuilder().setProductId("subscription_premium")
                .setProductType(BillingClient.ProductType.SUBS).build())).build()) { _, list -> products = list }
        val phase = await { products }.single().subscriptionOfferDetails!!.single().pricingPhases.pricingPhaseList.single()
        assertEquals("3,99 €", phase.formattedPrice)

        var purchases: List<Purchase>? = null
        var purchasesCode = -1
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
            .build()) { result, list -> purchasesCode = result.responseCode; purchases = list }
        assertEquals(emptyList<Purchase>(), await { purchases })
        assertEquals(BillingClient.BillingResponseCode.OK, purchasesCode)

        // A purchase flow ends cancelled, without a purchase.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val launch = client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(sku).build())
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, launch.responseCode)
        val update = await { updates.firstOrNull() }
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, update.first)
        assertNull(update.second)
        assertEquals(1, service.purchaseFlowsCancelled())
    }
}
