/*
 * Turns a one-argument suspend block into a CoroutineScope lambda bound to value.
 */
package app.support

import kotlinx.coroutines.CoroutineScope

internal fun <T, R> runBlock(value: T, block: suspend (T) -> R): suspend CoroutineScope.() -> R = {
    block(value)
}
