/*
 * Moshi model that pairs one build number with its upgrade type and message.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiBuildSpecificActions(
    val build: Int,

    @Json(name = "upgrade_type")
    val upgradeType: ApiUpgradeType,

    val message: ApiUpgradeMessage
)
