package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiGoals;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiMark;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserRating;

import pg.q0_2;

import rg.o_2;
import rg.s;

public interface UserRatingApi {

    /**
     * The mark goes in the body while summaryId fills the path, and the reply is ApiUserRating, as
     * with getRatings, addLike and deleteLike.
     */
    @o_2("v2/users/marks/{summary_id}")
    Object markSummary(@s("summary_id") String summaryId, @rg.a_2 ApiMark mark, te.f_2<? super q0_2<ApiResult<ApiUserRating>>> continuation);

    @rg.f_2("v2/users/ratings")
    Object getRatings(te.f_2<? super q0_2<ApiResult<ApiUserRating>>> continuation);

    @rg.f_2("v2/users/goals/liked")
    Object getLikedGoals(te.f_2<? super q0_2<ApiResult<ApiGoals>>> continuation);

    /**
     * addLike and deleteLike share one path and differ only in the annotation.
     */
    @o_2("v2/users/likes/{summary_id}")
    Object addLike(@s("summary_id") String summaryId, te.f_2<? super q0_2<ApiResult<ApiUserRating>>> continuation);

    @rg.b_2("v2/users/likes/{summary_id}")
    Object deleteLike(@s("summary_id") String summaryId, te.f_2<? super q0_2<ApiResult<ApiUserRating>>> continuation);
}
