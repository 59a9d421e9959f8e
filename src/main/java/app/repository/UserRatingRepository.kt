/*
 * Holds the current user's summary marks and likes in memory. initRatings, setFavorite and
 * setRating each post to the same route with the session's user token. Each of them then replaces
 * both fields from the ApiUserRating reply while holding the mutex. getRating fills the fields
 * lazily on first use and builds a SummaryRating from them, so a caller never has to call
 * initRatings first.
 */
package app.repository

import android.util.Log

import app.util.pairOfNotNull
import app.network.RepositoryCall as BaseRepository
import fr.ixrotor.ligue1.core.model.Summary
import fr.ixrotor.ligue1.core.model.SummaryRating
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserFlagged
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserParam
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserRating
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserRatingUpdate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object UserRatingRepository : BaseRepository() {

    /**
     * Null until a reply has been stored; after that it always holds marks.summaries from the
     * latest reply.
     */
    private var marks: Map<String, Int>? = null
    private var likes: List<String>? = null

    val defaultDispatcher = Dispatchers.Default
    /**
     * Passed to every call in this object as the dispatcher for the network request.
     */
    val ioDispatcher = Dispatchers.IO
    val errorContext = Dispatchers.IO

    /**
     * setFavorite, setRating and initRatings all take this lock, so one request and assignment
     * finish before the next starts.
     */
    private val mutex = Mutex()

    suspend fun initRatings() {
        Log.d("UserRatingRepository", "init")
        mutex.withLock {
            val rating = call<ApiUserRating>(
                {
                    // All three operations use postUserLikeAndMarks; only the request body type
                    // differs: ApiUserParam here, ApiUserFlagged for likes, ApiUserRatingUpdate
                    // for marks.
                    routes().postUserLikeAndMarks(
                        ApiUserParam().apply {
                            userToken = (SessionRepository.getUserToken())
                        }
                    )
                },
                ioDispatcher,
                "Error UserRatingRepository init()"
            )
            // Both fields are taken from the same reply, so marks and likes never mix two server
            // states.
            marks = rating.marks.summaries
            likes = rating.likes.summaries
        }
    }

    suspend fun getRating(summary: Summary): SummaryRating? {
        // This check is made outside the lock. If either field is missing, the whole pair is
        // reloaded. Concurrent first callers may each start initRatings, and the mutex makes them
        // run one after another.
        if (marks == null || likes == null) {
            initRatings()
        }
        // Only builds a rating once both the marks and the likes are known
        return pairOfNotNull(marks, likes)?.let { (marks, likes) ->
            SummaryRating(summary, marks, likes)
        }
    }

    suspend fun setFavorite(id: String, like: Boolean) {
        Log.d("UserRatingRepository", "setFavorite $id $like")
        mutex.withLock {
            val result = call<ApiUserRating>(
                {
                    routes().postUserLikeAndMarks(ApiUserFlagged().apply {
                        userToken = (SessionRepository.getUserToken())
                        // The summary id whose like flag is being changed.
                        value = (id)
                        like?.let { setLike(it) }
                    })
                },
                ioDispatcher,
                "Error UserRatingRepository setFavorite $id $like"
            )
            marks = result.marks.summaries
            likes = result.likes.summaries
        }
    }

    suspend fun setRating(id: String, mark: Int) {
        Log.d("UserRatingRepository", "setRating $id $mark")
        mutex.withLock {
            val rating = call<ApiUserRating>(
                {
                    routes().postUserLikeAndMarks(
                        ApiUserRatingUpdate(id, mark).apply {
                            userToken = (SessionRepository.getUserToken())
                        }
                    )
                },
                ioDispatcher,
                "Error UserRatingRepository setRating $id $mark"
            )
            marks = rating.marks.summaries
            likes = rating.likes.summaries
        }
    }
}
