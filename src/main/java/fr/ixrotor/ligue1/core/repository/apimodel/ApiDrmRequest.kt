/*
 * Request body whose property name, license_request, is used as the JSON key.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiDrmRequest(
    val license_request: String
)
