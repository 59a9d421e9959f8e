/*
 * Decodes an OAuth URL and its expire value from JSON.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiOauthUrl(
    val expire: Long,
    @Json(name="oauth_url")
    val oauthUrl: String,
)
