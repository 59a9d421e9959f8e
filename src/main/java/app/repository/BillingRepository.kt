/*
 * Wraps a Google Play BillingClient for the premium subscription. The constructor builds the
 * client and connects it, giving this repository to PurchaseUpdateListener for purchase updates
 * and to BillingSetupListener for setup results. getSkuDetails looks up a single product on the IO
 * dispatcher, and both getPremiumPurchasable and the purchase flow use it. The mutable backing
 * flows are public, so other code such as launchBillingFlow can emit into them.
 */
package app.repository

import android.content.Context
import android.util.Log
import app.billing.PurchaseUpdateListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import fr.ixrotor.ligue1.core.model.BillingState
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.Purchasable
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.min

class BillingRepository(app: Context, @JvmField val scope: CoroutineScope) {
    /** The scope, for the Java callers that read it through its getter. */
    fun getScope(): CoroutineScope = scope

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    var retryDelayMs: Long = 1000L

    val premiumPurchasesState = MutableStateFlow<Any?>(null)

    @JvmField val premiumPurchases: StateFlow<Any?> = premiumPurchasesState.asStateFlow()

    val skuDetailsState = MutableStateFlow<BillingState?>(null)

    @JvmField val skuDetails: StateFlow<BillingState?> = skuDetailsState.asStateFlow()

    /**
     * This is declared above the init block so it is already assigned when init passes it to
     * startConnection, because Kotlin runs property initializers and init blocks in declaration
     * order.
     */
    val purchaseListener: BillingSetupListener = BillingSetupListener(this)

    @JvmField val billingClient: BillingClient

    init {
        val client = BillingClient.newBuilder(app)
            .setListener(PurchaseUpdateListener(this))
            .enablePendingPurchases()
            .build()
        client.startConnection(purchaseListener)
        billingClient = client
    }

    /**
     * Fails with UNKNOWN_ERROR both when Play returns no matching product and when the device does
     * not report subscriptions as supported. The product query runs first, so the feature check
     * only happens after a successful lookup.
     */
    @Throws(RepositoryException::class)
    suspend fun getPremiumPurchasable(): Purchasable {
        val details = getSkuDetails("subscription_premium", "subs")
        if (details != null) {
            val subscriptionsSupported = billingClient
                .isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
                .responseCode == BillingClient.BillingResponseCode.OK
            if (subscriptionsSupported) {
                return Purchasable(details)
            }
        }
        throw RepositoryException(ErrorType.UNKNOWN_ERROR)
    }

    /**
     * Asks for exactly one product, with the query moved to the IO dispatcher. Returns the entry
     * whose sku equals productId, or null when the list is null, is empty or has no match.
     */
    suspend fun getSkuDetails(productId: String, productType: String): SkuDetails? {
        Log.d("BillingRepository", "getSkuDetails $productId with type $productType")
        val skuList = arrayListOf(productId)
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(productType)
            .build()
        val detailsResult = withContext(ioDispatcher) {
            billingClient.querySkuDetails(params)
        }
        Log.d("BillingRepository", "getSkuDetails result : " + detailsResult.skuDetailsList)
        return detailsResult.skuDetailsList?.firstOrNull { it.sku == productId }
    }

    companion object {
        suspend fun handlePurchase(purchase: Purchase, repository: BillingRepository) {
            Log.w("BillingRepository", "TODO: link purchase to user account")
            withContext(repository.ioDispatcher) {
                if (repository.activatePremiumSubscription(purchase)) setBillingSuccess(repository)
            }
        }

        // Retries the connection and doubles the delay, up to 15 minutes.
        fun scheduleReconnect(repository: BillingRepository) {
            repository.scope.launch {
                loadingDelayLambda(repository)
            }
            // Starting from 1000 ms the delay goes 2000, 4000, and so on up to 512000. The next
            // value, 1024000, is clamped to 900000, so repeated calls never overflow.
            repository.retryDelayMs = min(repository.retryDelayMs * 2, 900000L)
        }
    }
}
