/*
 * Read-only GET endpoints for match data: one game, its line-ups, its stats, a championship day
 * and the current day's games. Each id is a String placed into a URL path segment, and each reply
 * is an ApiResult inside a Retrofit Response delivered through the Kotlin Continuation.
 */
package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiChampionshipDay;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGame;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGameCompositions;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGameStatList;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiLiveGames;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;

import retrofit2.Response;

import retrofit2.http.Path;

public interface GameApi {
    @retrofit2.http.GET("v2/games/{game_id}")
    Object getGame(@Path("game_id") String gameId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiGame>>> continuation);

    @retrofit2.http.GET("v2/games/{game_id}/compositions")
    Object getGameCompositions(@Path("game_id") String gameId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiGameCompositions>>> continuation);

    /**
     * The day goes into the path as a String here, while GoalsApi.getGoalsByDay takes its
     * championship_day placeholder as an int.
     */
    @retrofit2.http.GET("v2/championship_days/{championship_day}")
    Object getChampionshipDay(@Path("championship_day") String championshipDay, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiChampionshipDay>>> continuation);

    @retrofit2.http.GET("v2/games/{game_id}/stats")
    Object getGameStats(@Path("game_id") String gameId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiGameStatList>>> continuation);

    /**
     * Takes no date argument; the request itself names no day.
     */
    @retrofit2.http.GET("v2/games/today")
    Object getTodayGames(kotlin.coroutines.Continuation<? super Response<ApiResult<ApiLiveGames>>> continuation);
}
