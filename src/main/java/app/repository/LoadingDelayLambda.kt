package app.repository

import kotlinx.coroutines.delay

/**
 * Remet l'état à false, attend le délai puis relance le startConnection du Billing Client
 * @param billingViewModel le viewmodel à inclure dans la lambda
 */
suspend fun loadingDelayLambda(billingViewModel: BillingViewModel) {
    // Premium state is cleared first, so it reads false throughout the retry delay.
    billingViewModel.premiumPurchasesState.value = false
    delay(billingViewModel.retryDelayMs)
    billingViewModel.billingClient.startConnection(billingViewModel.purchaseListener)
}
