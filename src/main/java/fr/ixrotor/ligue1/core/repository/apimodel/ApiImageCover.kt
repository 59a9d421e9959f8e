/*
 * Holds two image strings for one cover, one portrait and one landscape.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiImageCover(
    val portrait: String,
    val landscape: String,
)
