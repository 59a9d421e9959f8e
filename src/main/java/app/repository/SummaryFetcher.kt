package app.repository

import app.api.SummariesApi
import fr.ixrotor.ligue1.core.repository.apimodel.ApiRecommendations

/**
 * Run by SummaryRecommendationsLoader through RepositoryCall.request for one summaryId.
 */
class SummaryFetcher(val summaryId: String) : suspend () -> ApiRecommendations {

    override suspend fun invoke(): ApiRecommendations {
        return ServiceFactory.client().create(SummariesApi::class.java).getSummaryRecommendations(summaryId)
    }
}
