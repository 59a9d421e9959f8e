package app.api;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiRecommendations;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummariesHome;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummariesPage;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummary;

import pg.q0_2;

import rg.s;
import rg.y_2;

public interface SummariesApi {

    @rg.f_2("v2/summaries/{summary_id}/recommendations")
    Object getSummaryRecommendations(@s("summary_id") String summaryId, te.f_2<? super q0_2<ApiResult<ApiRecommendations>>> continuation);

    /**
     * No fixed path is given, so the full address comes from url, and the reply type matches
     * getSummariesByType.
     */
    @rg.f_2
    Object getSummariesPage(@y_2 String url, te.f_2<? super q0_2<ApiResult<ApiSummariesPage>>> continuation);

    @rg.f_2("v2/summaries/home")
    Object getHomeSummaries(te.f_2<? super q0_2<ApiResult<ApiSummariesHome>>> continuation);

    /**
     * summaryType becomes a path segment, so abc gives v2/summaries/type/abc.
     */
    @rg.f_2("v2/summaries/type/{summary_type}")
    Object getSummariesByType(@s("summary_type") String summaryType, te.f_2<? super q0_2<ApiResult<ApiSummariesPage>>> continuation);

    /**
     * This takes the same id as getSummaryRecommendations and the mark and like calls in
     * UserRatingApi.
     */
    @rg.f_2("v2/summaries/{summary_id}")
    Object getSummary(@s("summary_id") String summaryId, te.f_2<? super q0_2<ApiResult<ApiSummary>>> continuation);
}
