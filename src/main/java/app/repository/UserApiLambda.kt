package app.repository

/**
 * Calls the API directly, without RepositoryCall error handling or logging.
 */
suspend fun userApiLambda() = retrofit().create(UserRatingApi::class.java).getRatings()
