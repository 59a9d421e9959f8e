// Purchase updates of BillingRepository's billing client, handed to the repository's handlers.
package app.billing

import android.util.Log
import app.repository.BillingRepository
import app.repository.billingErrorLambda
import app.repository.refreshBillingLogin
import app.repository.setBillingCancel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.launch

/**
 * Holds the repository to reach its coroutine scope and its result handlers.
 */
class PurchaseUpdateListener(private val repository: BillingRepository) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        Log.d("BillingRepository", "onPurchasesUpdated " + result.responseCode)
        // The callback returns at once; the handling runs in the repository's scope and stops if
        // that scope is cancelled.
        repository.scope.launch {
            // Any response code other than OK, USER_CANCELED and ITEM_ALREADY_OWNED goes to
            // billingErrorLambda.
            when (result.responseCode) {
                // Each purchase is activated on the server; a success sets BillingSuccess.
                BillingClient.BillingResponseCode.OK -> purchases.orEmpty().forEach { BillingRepository.handlePurchase(it, repository) }
                BillingClient.BillingResponseCode.USER_CANCELED -> setBillingCancel(repository)
                // An already owned item goes to refreshBillingLogin rather than to the error
                // handler.
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> refreshBillingLogin(repository)
                else -> billingErrorLambda(repository)
            }
        }
    }
}
