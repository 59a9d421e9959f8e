/*
 * Reads the JSON token field into the accessToken property.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json as j_2

data class ApiSmsCodeResponse(
    @j_2(name = "token") val accessToken: String
)
