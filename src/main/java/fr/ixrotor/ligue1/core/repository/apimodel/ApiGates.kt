/*
 * App info for two Android targets, read from the android_mobile and android_tv JSON keys.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiGates(
    @j_2(name = "android_mobile") val androidMobile: ApiAppInfo,
    @j_2(name = "android_tv") val androidTv: ApiAppInfo,
)
