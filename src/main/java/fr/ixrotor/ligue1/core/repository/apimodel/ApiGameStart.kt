/*
 * Match start as a required date string plus a numeric datetime that may be null.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiGameStart(
    val date: String,
    val datetime: Long?,
)
