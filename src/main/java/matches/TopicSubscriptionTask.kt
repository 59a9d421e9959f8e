/*
 * Applies a team subscription change off the main thread. favorite true calls updateUserTeam,
 * false calls followTeam, and null skips both. The user is then fetched for the topic. The fetched
 * result goes to SubscriptionStateCoroutine, or a RepositoryException to ErrorReportCoroutine,
 * both run on Dispatchers.Main with the callback.
 */
package matches

import android.content.Context

import app.repository.UserRepository
import kotlin.Function1 as CheckCallback
import kotlinx.coroutines.withContext as runIn

import fr.ixrotor.ligue1.core.model.RepositoryException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TopicSubscriptionTask(
    private val favorite: Boolean?,
    private val topic: String,
    private val callback: CheckCallback<Any?, Unit>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    /**
     * The continuation argument is ignored; this only delegates to the primary constructor.
     */
    constructor(favorite: Boolean?, topic: String, callback: CheckCallback<Any?, Unit>, context: Context, continuation: Continuation<*>?) : this(favorite, topic, callback, context)

    /**
     * Lets the task be launched directly as a suspend lambda taking a scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        try {
            if (favorite != null) {
                if (favorite) {
                    UserRepository.updateUserTeam(topic)
                } else {
                    UserRepository.followTeam(topic)
                }
            }
            val result = UserRepository.fetchUser(topic)
            runIn(Dispatchers.Main, SubscriptionStateCoroutine(callback, result, context, null) as suspend CoroutineScope.() -> Any?)
        } catch (e: RepositoryException) {
            runIn(Dispatchers.Main, ErrorReportCoroutine(callback, e, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
