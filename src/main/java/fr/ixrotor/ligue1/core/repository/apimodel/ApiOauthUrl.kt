package fr.ixrotor.ligue1.core.repository.apimodel

import json.JsonName

/**
 * The JSON key oauth_url maps to oauthUrl, while expire keeps its JSON name.
 */
data class ApiOauthUrl(
    val expire: Long,
    @JsonName(name="oauth_url")
    val oauthUrl: String,
)
