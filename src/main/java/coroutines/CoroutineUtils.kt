// Made-up name of an R8-merged holder: kotlinx.coroutines' launch (handed on to CoroutineScope.launch), runBlocking
// and the app's pair helper (app.util.pairOfNotNull).
package coroutines

import app.util.pairOfNotNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineUtils {
    /** launch with the default start; bit 0 of mask means the context was left to its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        block = block as suspend CoroutineScope.() -> Unit
    )

    /** runBlocking with the default (empty) context. */
    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)

    /** The same launch, under the name of its default-arguments form that Java callers use. */
    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int
    ): Job = launch(scope, context, block, mask)

    @JvmStatic
    fun <A : Any, B : Any> pairOrNull(first: A?, second: B?): Pair<A, B>? = pairOfNotNull(first, second)

    @JvmStatic
    fun <A : Any, B : Any> pairOf(first: A?, second: B?): Pair<A, B>? = pairOfNotNull(first, second)

    @JvmStatic
    fun <A : Any, B : Any> pairIfBothNotNull(first: A?, second: B?): Pair<A, B>? = pairOfNotNull(first, second)

    @JvmStatic
    fun <A : Any, B : Any> getTeamTags(first: A?, second: B?): Pair<A, B>? = pairOfNotNull(first, second)

    @JvmStatic
    fun <A : Any, B : Any> attach(first: A?, second: B?): Pair<A, B>? = pairOfNotNull(first, second)

    @JvmStatic
    fun <A : Any, B : Any> resolveTag(first: A?, second: B?): Pair<A, B>? = pairOfNotNull(first, second)
}
