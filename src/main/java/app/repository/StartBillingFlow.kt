// The purchase flow of BillingRepository: Play Billing's own launchBillingFlow for one product.
package app.repository

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails

/** Opens the store's purchase screen for details; the answer comes to the PurchasesUpdatedListener. */
fun startBillingFlow(repository: BillingRepository, details: SkuDetails, activity: Activity) {
    val params = BillingFlowParams.newBuilder().setSkuDetails(details).build()
    val result = repository.billingClient.launchBillingFlow(activity, params)
    Log.d("BillingRepository", "launchBillingFlow return " + result.responseCode)
}
