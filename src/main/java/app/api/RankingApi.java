package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiRankingPlayers;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiRankingTeams;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;

import pg.q0_2;

/**
 * The live and total team rankings share ApiRankingTeams, and the goal and assist rankings share
 * ApiRankingPlayers.
 */
public interface RankingApi {
    @rg.f_2("v2/rankings/teams_live")
    Object getLiveTeamRanking(te.f_2<? super q0_2<ApiResult<ApiRankingTeams>>> continuation);

    @rg.f_2("v2/rankings/goals")
    Object getGoalsRanking(te.f_2<? super q0_2<ApiResult<ApiRankingPlayers>>> continuation);

    @rg.f_2("v2/rankings/assists")
    Object getAssistsRanking(te.f_2<? super q0_2<ApiResult<ApiRankingPlayers>>> continuation);

    @rg.f_2("v2/rankings/teams_total")
    Object getTotalTeamRanking(te.f_2<? super q0_2<ApiResult<ApiRankingTeams>>> continuation);
}
