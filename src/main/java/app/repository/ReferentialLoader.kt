package app.repository

import android.util.Log
import app.api.TeamApi
import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.model.Player
import fr.ixrotor.ligue1.core.model.Team

/**
 * Loads the teams and players referential and fills the static lists.
 */
internal object ReferentialLoader {
  /**
   * Loads the referential data and fills the associated cache.
   */
  suspend fun load() {
    Log.d("TeamRepository", "initReferential")
    val api = RepositoryCall.call(
        SessionRepository,
        { ServiceFactory.getRetrofit().create(TeamApi::class.java).getTeamPlayerReference() },
        SessionRepository.dispatcher,
        "Error TeamRepository getReferential()"
    )
    val users = api.teams.map { Team(it) }
    SessionRepository.cachedUsers = users
    // Each player gets the first team whose id equals its teamId, or null when none matches, plus
    // the full team list.
    val players = api.persons.map { Player(it, users.firstOrNull { team -> team.id == it.teamId }, users, emptyList()) }
    SessionRepository.cachedPlayers = players
  }
}
