/*
 * Sets premiumPurchasesState to true, with no request or check before it.
 */
package app.repository

suspend fun BillingRepository.setTrueStateCall() {
    premiumPurchasesState.value = true
}
