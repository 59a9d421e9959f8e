package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiPlayer;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiTeam;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiTeamResponse;

import pg.q0_2;

import rg.s;

public interface TeamApi {

    /**
     * Team and player reference data arrive in one call, while getPlayer and getTeam fetch single
     * entries by id.
     */
    @rg.f_2("v2/team_player_reference")
    Object getTeamPlayerReference(te.f_2<? super q0_2<ApiResult<ApiTeamResponse>>> continuation);

    @rg.f_2("v2/players/{player_id}")
    Object getPlayer(@s("player_id") String playerId, te.f_2<? super q0_2<ApiResult<ApiPlayer>>> continuation);

    @rg.f_2("v2/teams/{team_id}")
    Object getTeam(@s("team_id") String teamId, te.f_2<? super q0_2<ApiResult<ApiTeam>>> continuation);
}
