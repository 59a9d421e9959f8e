/*
 * Groups one license with horizontal stream URLs and optional vertical URLs, which may be null.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiSecureVideo(
    val license: ApiSecureVideoLicense,
    val horizontal: ApiSecureUrls,
    val vertical: ApiSecureUrls?,
)
