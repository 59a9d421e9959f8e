/*
 * Video series content: the list of all series, one series, one episode, and the recommendations
 * for an episode. Every call is a suspending GET whose String id fills a path placeholder, and
 * each reply is an ApiResult around the matching model.
 */
package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiEpisodeAlone;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiRecommendations;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSeries;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSeriesResult;

import retrofit2.Response;

import retrofit2.http.Path;

public interface SeriesApi {

    @retrofit2.http.GET("v2/episodes/{episode_id}")
    Object getEpisode(@Path("episode_id") String episodeId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiEpisodeAlone>>> continuation);

    @retrofit2.http.GET("v2/series/{series_id}")
    Object getSeries(@Path("series_id") String seriesId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiSeries>>> continuation);

    /**
     * Takes no id and returns ApiSeriesResult, a different model from the single-series ApiSeries.
     */
    @retrofit2.http.GET("v2/series")
    Object getAllSeries(kotlin.coroutines.Continuation<? super Response<ApiResult<ApiSeriesResult>>> continuation);

    /**
     * Returns the same ApiRecommendations model as SummariesApi.getSummaryRecommendations, but
     * looks it up by episode id.
     */
    @retrofit2.http.GET("v2/episodes/{episode_id}/recommendations")
    Object getEpisodeRecommendations(@Path("episode_id") String episodeId, kotlin.coroutines.Continuation<? super Response<ApiResult<ApiRecommendations>>> continuation);
}
