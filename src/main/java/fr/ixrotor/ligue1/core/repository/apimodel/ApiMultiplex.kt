package fr.ixrotor.ligue1.core.repository.apimodel

/**
 * Identifies one multiplex by id and name, and its games and events lists may each be null.
 */
data class ApiMultiplex(
    val id: String,
    val name: String,
    val games: List<ApiGame>?,
    val events: List<ApiGameEvent>?,
)
