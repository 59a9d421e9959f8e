/*
 * Creates a SummariesApi client from the shared Retrofit instance and fetches the home summaries,
 * returning the raw Response without checking its status.
 */
package app.repository

import app.api.SummariesApi
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummariesHome
import fr.ixrotor.ligue1.core.repository.apimodel.ApiResult
import retrofit2.Response

internal suspend fun configFetchCall(): Response<ApiResult<ApiSummariesHome>> {
    return ApiClient.retrofit.create(SummariesApi::class.java)
        .getHomeSummaries()
}
