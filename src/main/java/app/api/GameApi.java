package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiChampionshipDay;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGame;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGameCompositions;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGameStatList;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiLiveGames;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;

import pg.q0_2;

import rg.s;

public interface GameApi {
    /**
     * The game_id placeholder is filled from gameId, and the same id also feeds the compositions
     * and stats paths below.
     */
    @rg.f_2("v2/games/{game_id}")
    Object getGame(@s("game_id") String gameId, te.f_2<? super q0_2<ApiResult<ApiGame>>> continuation);

    @rg.f_2("v2/games/{game_id}/compositions")
    Object getGameCompositions(@s("game_id") String gameId, te.f_2<? super q0_2<ApiResult<ApiGameCompositions>>> continuation);

    /**
     * The day is a String here, while GoalsApi passes its championship day as an int.
     */
    @rg.f_2("v2/championship_days/{championship_day}")
    Object getChampionshipDay(@s("championship_day") String championshipDay, te.f_2<? super q0_2<ApiResult<ApiChampionshipDay>>> continuation);

    @rg.f_2("v2/games/{game_id}/stats")
    Object getGameStats(@s("game_id") String gameId, te.f_2<? super q0_2<ApiResult<ApiGameStatList>>> continuation);

    /**
     * No date is sent, so the path alone fixes the day as today.
     */
    @rg.f_2("v2/games/today")
    Object getTodayGames(te.f_2<? super q0_2<ApiResult<ApiLiveGames>>> continuation);
}
