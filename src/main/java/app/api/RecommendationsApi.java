// Retrofit service of the summary recommendations not tied to one summary (app/repository/RefreshSessionCall.kt, which nothing calls yet).
package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiRecommendations;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;

import retrofit2.Response;

public interface RecommendationsApi {

    @retrofit2.http.GET("v2/summaries/recommendations")
    Object getSummaryRecommendations(kotlin.coroutines.Continuation<? super Response<ApiResult<ApiRecommendations>>> continuation);
}
