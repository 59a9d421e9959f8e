// The purchase flow of BillingRepository, as LaunchBillingFlowContinuation runs it: the account checks and
// the error report of that class, with Play Billing's own public launchBillingFlow where the class copies
// the library's internals (its builder and service calls stand for BillingFlowParams.Builder.build() and
// BillingClient.launchBillingFlow(activity, params)).
package app.repository

import android.app.Activity
import android.util.Log
import app.util.logError
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.launch

/** Opens the store's purchase screen for details; the answer comes to the PurchasesUpdatedListener. */
fun startBillingFlow(repository: BillingRepository, details: SkuDetails, activity: Activity) {
    // Without an access type no purchase is attempted. The error is only logged.
    if (!AuthTokenStore.hasAccessType()) {
        logError("BillingRepository", "need to be logged", null)
        return
    }
    // optString yields an empty string for a missing "uid", so only a missing stored token stops here.
    val accountId = AuthTokenStore.decodeStoredToken()?.optString("uid")
    if (accountId == null) {
        logError("BillingRepository", "failed to get accountId", null)
        return
    }
    val params = BillingFlowParams.newBuilder()
        .setSkuDetails(details)
        .setObfuscatedAccountId(accountId)
        .build()
    val result = repository.billingClient.launchBillingFlow(activity, params)
    // Any result but OK is logged with its code and reported to the SKU details observers.
    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
        Log.d("BillingRepository", "launchBillingFlow return OK")
    } else {
        val errorMessage = "launchBillingFlow return error [" + result.responseCode + "]: " + result.debugMessage
        logError("BillingRepository", errorMessage, Exception(errorMessage))
        repository.scope.launch { billingErrorLambda(repository) }
    }
}
