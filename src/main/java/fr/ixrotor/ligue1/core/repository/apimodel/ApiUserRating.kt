/*
 * Pairs a user's marks with their likes.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

internal data class ApiUserRating(
        val marks: Marks,
        val likes: Likes
)
