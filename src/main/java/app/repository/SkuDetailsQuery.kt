/*
 * Runs a SKU details query on the billing client held by a BillingRepository, suspending until the
 * result arrives.
 */
package app.repository

import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.querySkuDetails

class SkuDetailsQuery(
  private val client: BillingRepository,
  private val params: SkuDetailsParams.Builder
) {
  internal suspend fun load(): SkuDetailsResult =
      client.billingClient
          .querySkuDetails(params.build())
}
