/*
 * Wraps a user's teams as a list of strings.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

internal data class ApiUserTeams(
        val teams: List<String>
)
