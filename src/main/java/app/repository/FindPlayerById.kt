/*
 * Looks up a player by id in the session's cached players, logging an error and returning null
 * when none matches.
 */
package app.repository

import app.logging.AppLogger
import fr.ixrotor.ligue1.core.model.Player

private suspend fun findPlayerById(playerId: String): Player? {
    return SessionRepository.instance.getCachedPlayers().find{ it.id == playerId} ?: run {
        AppLogger.error("TeamRepository", "Could not find player with id $playerId", null)
        null
    }
}
