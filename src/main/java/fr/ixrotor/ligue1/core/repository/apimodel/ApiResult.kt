/*
 * Generic response envelope with the payload under result, plus a success flag and an optional
 * error.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

import com.squareup.moshi.Json

data class ApiResult<T>(
    @Json(name = "result") val data: T,
    val success: Boolean,
    val error: ApiError?,
)
