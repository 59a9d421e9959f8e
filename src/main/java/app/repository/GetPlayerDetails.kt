/*
 * Builds a Player by fetching the raw player from TeamApi and combining it with its team, every
 * team, and the match keys from TeamRepository.
 */
package app.repository

import android.util.Log
import app.api.TeamApi
import app.network.RepositoryCall
import fr.ixrotor.ligue1.core.model.Player
import fr.ixrotor.ligue1.core.repository.apimodel.ApiPlayer

suspend fun TeamRepository.getPlayerDetails(playerId: String): Player {
    Log.d("TeamRepository", "Request getPlayerDetails($playerId)")
    val errorTag = "Error TeamRepository getPlayerDetails($playerId)"
    val apiPlayer: ApiPlayer = RepositoryCall.callRepository(
        repository = TeamRepository,
        request = {
            ApiClient.getRetrofit().create(TeamApi::class.java).getPlayer(playerId)
        },
        dispatcher = TeamRepository.ioDispatcher,
        errorTag = errorTag
    )
    // getTeam needs the teamId of the fetched player, so it must follow the request. getTeams and
    // getMatchKeys then run one after another.
    val team = TeamRepository.getTeam(apiPlayer.teamId)
    val teams = TeamRepository.getTeams()
    val matchKeys = TeamRepository.getMatchKeys()
    return Player(apiPlayer, team, teams, matchKeys)
}
