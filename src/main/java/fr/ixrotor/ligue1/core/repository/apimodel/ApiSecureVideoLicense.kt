/*
 * Wraps a single widevine string taken from the license JSON object.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiSecureVideoLicense(
    val widevine: String
)
