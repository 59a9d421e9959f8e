/*
 * Returns the raw SummariesApi response for one summary id, without going through
 * RepositoryCall.execute.
 */
package app.repository

import app.api.SummariesApi

suspend fun summaryApiLambda(summaryId: String) =
    retrofit().create(SummariesApi::class.java).getSummary(summaryId)
