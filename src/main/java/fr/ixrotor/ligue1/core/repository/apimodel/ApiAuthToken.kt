/*
 * Moshi model holding the auth token, read from the JSON field "token".
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiAuthToken(
    @Json(name = "token")
    val authToken: String
)
