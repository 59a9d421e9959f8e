/*
 * Goal listings: the championship days that have goals, the goals of one day, and a best-goals
 * list. Each is a suspending GET returning an ApiResult.
 */
package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiChampionshipDayWithGoalsResponse;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGoals;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGoalsByDay;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;

import retrofit2.Response;

import retrofit2.http.Path;

public interface GoalsApi {
    @retrofit2.http.GET("v2/goals/championship_days")
    Object getChampionshipDaysWithGoals(kotlin.coroutines.Continuation<? super Response<ApiResult<ApiChampionshipDayWithGoalsResponse>>> continuation);

    /**
     * Retrofit turns the int into text for the path, so day 7 requests
     * v2/goals/championship_days/7.
     */
    @retrofit2.http.GET("v2/goals/championship_days/{championship_day}")
    Object getGoalsByDay(@Path("championship_day") int day, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiGoalsByDay>>> continuation);

    @retrofit2.http.GET("v2/goals/best")
    Object getBestGoals(kotlin.coroutines.Continuation<? super Response<ApiResult<ApiGoals>>> continuation);
}
