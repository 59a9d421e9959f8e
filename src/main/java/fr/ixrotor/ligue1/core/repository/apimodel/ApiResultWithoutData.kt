/*
 * Response envelope for calls that carry only a success flag and an optional error.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiResultWithoutData(
    val success: Boolean,
    val error: ApiError?,
)
