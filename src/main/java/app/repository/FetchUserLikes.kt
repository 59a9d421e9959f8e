/*
 * Fetches the user's likes through UserRatingRepository.call, using a FetchRequest and the
 * repository's error context.
 */
package app.repository

import android.util.Log
import fr.ixrotor.ligue1.core.model.Summary

suspend fun fetchUserLikes(): List<Summary> {
    Log.d("UserRatingRepository", "Request getLikes")
    val response = UserRatingRepository.call(
        FetchRequest(),
        UserRatingRepository.errorContext,
        "Error UserRatingRepository getLikes()"
    )

    // The cached players and users are read once and shared by every Summary built below.
    val players = SessionRepository.getCachedPlayers()
    val users = SessionRepository.getCachedUsers()
    return response.entries.map { Summary(it, users, players) }
}
