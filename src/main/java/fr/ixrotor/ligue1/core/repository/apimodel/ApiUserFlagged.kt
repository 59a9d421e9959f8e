package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

/**
 * Flags a summary (value is its id) as liked or not by the user; like stays null until set.
 */
class ApiUserFlagged : ApiUserParam() {
    var value: String? = null

    @Json(name = "like")
    var liked: Boolean? = null

    fun setLike(like: Boolean) {
        liked = like
    }
}
