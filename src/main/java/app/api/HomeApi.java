/*
 * Home screen feeds: content loaded from a URL the caller gives, mixed content filtered by a type
 * query, a single news item and the live home block.
 */
package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiHomeContent;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiHomeLive;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiHomeNews;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;

import retrofit2.Response;

import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HomeApi {
    /**
     * The whole URL comes from the caller instead of a fixed path. Relative values resolve against
     * the Retrofit base URL, and absolute ones replace it.
     */
    @retrofit2.http.GET
    Object getHomeContent(@Url String url, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiHomeContent>>> continuation);

    /**
     * type becomes ?type=value on the request, and Retrofit leaves the parameter out when type is
     * null.
     */
    @retrofit2.http.GET("v2/home/home_mixed_content")
    Object getHomeMixedContent(@Query("type") String type, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiHomeContent>>> continuation);

    @retrofit2.http.GET("v2/news/{news_id}")
    Object getNews(@Path("news_id") String id, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiHomeNews>>> continuation);

    @retrofit2.http.GET("v2/home")
    Object getHome(kotlin.coroutines.Continuation<? super Response<ApiResult<ApiHomeLive>>> continuation);
}
