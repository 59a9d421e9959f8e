/*
 * Four GET calls for ranking tables, none taking arguments. The live and total team rankings both
 * decode into ApiRankingTeams, and the goal and assist rankings both decode into
 * ApiRankingPlayers.
 */
package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiRankingPlayers;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiRankingTeams;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;

import retrofit2.Response;

public interface RankingApi {
    /**
     * The live and total team tables differ only by path, teams_live versus teams_total.
     */
    @retrofit2.http.GET("v2/rankings/teams_live")
    Object getLiveTeamRanking(kotlin.coroutines.Continuation<? super Response<ApiResult<ApiRankingTeams>>> continuation);

    @retrofit2.http.GET("v2/rankings/goals")
    Object getGoalsRanking(kotlin.coroutines.Continuation<? super Response<ApiResult<ApiRankingPlayers>>> continuation);

    @retrofit2.http.GET("v2/rankings/assists")
    Object getAssistsRanking(kotlin.coroutines.Continuation<? super Response<ApiResult<ApiRankingPlayers>>> continuation);

    @retrofit2.http.GET("v2/rankings/teams_total")
    Object getTotalTeamRanking(kotlin.coroutines.Continuation<? super Response<ApiResult<ApiRankingTeams>>> continuation);
}
