/*
 * Device registration whose token may be null; os defaults to android.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

internal data class ApiUserNotificationToken(
        @j_2(name = "device_id")
        val deviceId: String,
        @j_2(name = "registration_token")
        val registrationToken: String?,
        val os: String = "android"
)
