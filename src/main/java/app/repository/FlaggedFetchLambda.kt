/*
 * Sends addLike when add is true and deleteLike otherwise, for the given player, through
 * UserRatingApi.
 */
package app.repository

import app.api.UserRatingApi

internal suspend fun flaggedFetchLambda(add: Boolean, playerId: String) =
    when (add) {
        true -> retrofit().create(UserRatingApi::class.java).addLike(playerId)
        false -> retrofit().create(UserRatingApi::class.java).deleteLike(playerId)
    }
