package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiEpisodeAlone;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiRecommendations;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSeries;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSeriesResult;

import pg.q0_2;

import rg.s;

public interface SeriesApi {

    /**
     * An episode is fetched by its own id without the series id, and it comes back as
     * ApiEpisodeAlone rather than inside ApiSeries.
     */
    @rg.f_2("v2/episodes/{episode_id}")
    Object getEpisode(@s("episode_id") String episodeId, te.f_2<? super q0_2<ApiResult<ApiEpisodeAlone>>> continuation);

    @rg.f_2("v2/series/{series_id}")
    Object getSeries(@s("series_id") String seriesId, te.f_2<? super q0_2<ApiResult<ApiSeries>>> continuation);

    /**
     * This lists every series in one response, and no paging parameters are sent.
     */
    @rg.f_2("v2/series")
    Object getAllSeries(te.f_2<? super q0_2<ApiResult<ApiSeriesResult>>> continuation);

    @rg.f_2("v2/episodes/{episode_id}/recommendations")
    Object getEpisodeRecommendations(@s("episode_id") String episodeId, te.f_2<? super q0_2<ApiResult<ApiRecommendations>>> continuation);
}
