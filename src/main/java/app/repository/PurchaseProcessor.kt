/*
 * Callable wrapper that passes its purchase and processor to BillingRepository.handlePurchase and
 * returns that result.
 */
package app.repository

import com.android.billingclient.api.Purchase

class PurchaseProcessor(private val purchase: Purchase, private val processor: BillingRepository) {
    suspend operator fun invoke() =
        BillingRepository.handlePurchase(purchase, processor)
}
