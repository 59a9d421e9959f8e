package app.repository

import app.api.UserRatingApi

/**
 * Calls the API directly, without RepositoryCall error handling or logging.
 */
suspend fun userApiLambda() = retrofit().create(UserRatingApi::class.java).getRatings()
