/*
 * Moshi model of the app-version payload: the latest and minimum supported build numbers, an
 * upgrade message, and a list of actions for specific builds.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiAppInfo(
    @Json(name = "latest_build")
    val latestBuild: Int,
    @Json(name = "min_supported_build")
    val minSupportedBuild: Int,
    val message: ApiUpgradeMessage,
    @Json(name = "build_specific_actions")
    val buildSpecificActions: List<ApiBuildSpecificActions>
)
