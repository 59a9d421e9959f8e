package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiChampionshipDayWithGoalsResponse;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGoals;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGoalsByDay;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;

import pg.q0_2;

import rg.s;

public interface GoalsApi {
    @rg.f_2("v2/goals/championship_days")
    Object getChampionshipDaysWithGoals(te.f_2<? super q0_2<ApiResult<ApiChampionshipDayWithGoalsResponse>>> continuation);

    /**
     * The day goes into the path as an int, so 12 gives v2/goals/championship_days/12.
     */
    @rg.f_2("v2/goals/championship_days/{championship_day}")
    Object getGoalsByDay(@s("championship_day") int day, te.f_2<? super q0_2<ApiResult<ApiGoalsByDay>>> continuation);

    /**
     * This returns ApiGoals, the same type as UserRatingApi.getLikedGoals.
     */
    @rg.f_2("v2/goals/best")
    Object getBestGoals(te.f_2<? super q0_2<ApiResult<ApiGoals>>> continuation);
}
