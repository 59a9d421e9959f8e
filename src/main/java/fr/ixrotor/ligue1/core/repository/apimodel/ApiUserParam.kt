package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

/**
 * Base of the user's rating requests (ratings, likes, marks): the session token of the user who
 * asks, set after construction.
 */
open class ApiUserParam {
    @Json(name = "user_token")
    var userToken: String? = null
}
