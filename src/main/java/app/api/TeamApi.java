/*
 * Team and player lookups: a combined team and player reference, plus one player or one team
 * fetched by String id. Each is a suspending GET returning an ApiResult.
 */
package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiPlayer;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiTeam;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiTeamResponse;

import retrofit2.Response;

import retrofit2.http.Path;

public interface TeamApi {

    /**
     * Takes no id and returns ApiTeamResponse, a different model from the ApiTeam that getTeam
     * returns.
     */
    @retrofit2.http.GET("v2/team_player_reference")
    Object getTeamPlayerReference(kotlin.coroutines.Continuation<? super Response<ApiResult<ApiTeamResponse>>> continuation);

    @retrofit2.http.GET("v2/players/{player_id}")
    Object getPlayer(@Path("player_id") String playerId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiPlayer>>> continuation);

    @retrofit2.http.GET("v2/teams/{team_id}")
    Object getTeam(@Path("team_id") String teamId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiTeam>>> continuation);
}
