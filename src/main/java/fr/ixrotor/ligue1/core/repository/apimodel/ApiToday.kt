/*
 * Wraps the list of games found under the response's today field.
 */
package fr.ixrotor.ligue1.core.repository.apimodel

data class ApiToday(val games: List<ApiGame>)
