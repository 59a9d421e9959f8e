// The match notifications toggle of MultiplexActivity as the block its handler launches (app/match2/NotificationToggleCoroutine.kt).
package app.match2

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class NotificationToggleCoroutine(
    private val checked: Boolean?,
    private val matchId: String,
    private val callback: Function1<*, *>,
    private val context: Context,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        notificationToggleCoroutine(checked, matchId, callback as (Result<Boolean>) -> Unit, context)
    }
}
