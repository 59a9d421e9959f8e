/*
 * Returns the raw result of UserRatingApi.getRatings, with no wrapping or error handling here.
 */
package app.repository

import app.api.UserRatingApi

internal suspend fun userApiLambda() = retrofit().create(UserRatingApi::class.java).getRatings()
