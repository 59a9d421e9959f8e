/*
 * Suspend function that requests recommendations for the stored summaryId from SummariesApi,
 * returning the Retrofit Response with its ApiResult still wrapped.
 */
package app.repository

import app.api.SummariesApi
import fr.ixrotor.ligue1.core.repository.apimodel.ApiRecommendations
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult
import retrofit2.Response

class SummaryFetcher(val summaryId: String) : suspend () -> Response<ApiResult<ApiRecommendations>> {

    override suspend fun invoke(): Response<ApiResult<ApiRecommendations>> {
        return ServiceFactory.client().create(SummariesApi::class.java).getSummaryRecommendations(summaryId)
    }
}
