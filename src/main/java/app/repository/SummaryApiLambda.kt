package app.repository

/**
 * Calls the API directly, without RepositoryCall error handling or logging.
 */
suspend fun summaryApiLambda(summaryId: String) =
    retrofit().create(SummaryApi::class.java).getSummary(summaryId)
