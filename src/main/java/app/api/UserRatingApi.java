/*
 * Per-user reactions on summaries: posting a mark, adding or removing a like, and reading the
 * user's ratings and liked goals. markSummary, addLike and deleteLike all reply with
 * ApiUserRating, the same model getRatings returns.
 */
package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiGoals;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiMark;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserRating;

import retrofit2.Response;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserRatingApi {

    /**
     * Sends the summary id in the path and the ApiMark as the request body together.
     */
    @POST("v2/users/marks/{summary_id}")
    Object markSummary(@Path("summary_id") String summaryId, @retrofit2.http.Body ApiMark mark, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiUserRating>>> continuation);

    @retrofit2.http.GET("v2/users/ratings")
    Object getRatings(kotlin.coroutines.Continuation<? super Response<ApiResult<ApiUserRating>>> continuation);

    /**
     * Returns ApiGoals, the same model that GoalsApi.getBestGoals returns.
     */
    @retrofit2.http.GET("v2/users/goals/liked")
    Object getLikedGoals(kotlin.coroutines.Continuation<? super Response<ApiResult<ApiGoals>>> continuation);

    /**
     * addLike and deleteLike share the path v2/users/likes/{summary_id} and differ only in POST
     * versus DELETE.
     */
    @POST("v2/users/likes/{summary_id}")
    Object addLike(@Path("summary_id") String summaryId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiUserRating>>> continuation);

    @retrofit2.http.DELETE("v2/users/likes/{summary_id}")
    Object deleteLike(@Path("summary_id") String summaryId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiUserRating>>> continuation);
}
