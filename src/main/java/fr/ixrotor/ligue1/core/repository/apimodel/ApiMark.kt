/*
 * Wraps a single integer mark as an Int that is not nullable.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiMark(
    val mark: Int,
)
