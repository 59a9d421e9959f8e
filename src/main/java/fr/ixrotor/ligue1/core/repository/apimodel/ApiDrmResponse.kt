/*
 * DRM reply carrying a success flag and the license as a string.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiDrmResponse(
    val success: Boolean,
    val license: String
)
