/*
 * Requests the summary recommendations through RecommendationsApi and returns whatever that
 * Retrofit call returns.
 */
package app.repository

import app.api.RecommendationsApi

internal suspend fun refreshSessionCall() =
    ApiClient.retrofit.create(RecommendationsApi::class.java)
        .getSummaryRecommendations()
