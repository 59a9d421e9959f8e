/*
 * Sends a billing purchase token to the user backend to activate premium and reports success as a
 * Boolean. Failures set a BillingError on skuDetailsState.
 */
package app.repository

import android.util.Log
import com.android.billingclient.api.Purchase
import fr.ixrotor.ligue1.core.model.BillingState
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlinx.coroutines.withContext
import app.util.logError

suspend fun BillingRepository.activatePremiumSubscription(
    purchase: Purchase
): Boolean {
    try {
        val purchaseToken =
            purchase.purchaseToken
        withContext(UserRepository.defaultDispatcher) {
            UserRepository.updatePremiumSubscription(purchaseToken)
        }
        return true
    } catch (e: RepositoryException) {
        // An already-subscribed account counts as success if refreshLogin returns true. If
        // refreshLogin returns false, control falls through to the error state below.
        if (e.type == ErrorType.ALREADY_SUBSCRIBED) {
            Log.w("BillingRepository", "ALREADY_SUBSCRIBED -> refreshLogin")
            if (LoginRepository.refreshLogin()) {
                return true
            }
        } else {
            logError("BillingRepository", "activatePremiumSubscription error", e)
        }
        skuDetailsState.value = BillingState.BillingError(e)
        return false
    }
}
