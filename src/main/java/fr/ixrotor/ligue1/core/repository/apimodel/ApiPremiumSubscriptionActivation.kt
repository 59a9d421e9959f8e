/*
 * Pairs a purchase token, serialized as subscription_payload, with a provider that defaults to
 * google.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiPremiumSubscriptionActivation(
    @Json(name = "subscription_payload") val purchaseToken: String,
    val provider: String = "google",
)
