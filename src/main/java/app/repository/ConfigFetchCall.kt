package app.repository

import app.api.SummariesApi
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummariesPage

internal suspend fun configFetchCall(): ApiSummariesPage {
    // Fetches the home summaries page as an ApiSummariesPage.
    return ApiClient.retrofit.create(SummariesApi::class.java)
        .getHomeSummaries()
}
