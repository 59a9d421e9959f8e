/*
 * Match summaries: a home listing, pages by type or by a URL the caller gives, single summaries
 * and their recommendations. getSummariesPage and getSummariesByType both decode into
 * ApiSummariesPage, so a page reached by type and a page reached by URL share one model.
 */
package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiRecommendations;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummariesHome;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummariesPage;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummary;

import retrofit2.Response;

import retrofit2.http.Path;
import retrofit2.http.Url;

public interface SummariesApi {

    @retrofit2.http.GET("v2/summaries/{summary_id}/recommendations")
    Object getSummaryRecommendations(@Path("summary_id") String summaryId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiRecommendations>>> continuation);

    /**
     * The URL comes from the caller instead of a fixed path; relative values resolve against the
     * base URL and absolute ones replace it.
     */
    @retrofit2.http.GET
    Object getSummariesPage(@Url String url, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiSummariesPage>>> continuation);

    @retrofit2.http.GET("v2/summaries/home")
    Object getHomeSummaries(kotlin.coroutines.Continuation<? super Response<ApiResult<ApiSummariesHome>>> continuation);

    /**
     * summaryType is URL-encoded into a single path segment.
     */
    @retrofit2.http.GET("v2/summaries/type/{summary_type}")
    Object getSummariesByType(@Path("summary_type") String summaryType, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiSummariesPage>>> continuation);

    @retrofit2.http.GET("v2/summaries/{summary_id}")
    Object getSummary(@Path("summary_id") String summaryId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiSummary>>> continuation);
}
