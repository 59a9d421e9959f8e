/*
 * Repeats the block whenever the holder's lifecycle source is at least in the state it had at call
 * time.
 */
package app.session

import androidx.lifecycle.repeatOnLifecycle

object LifecycleAwaiter {
    suspend fun await(holder: ValueHolder, block: LifecycleBlock) {
        val lifecycleState = (holder.value as LifecycleSource).currentState
        (holder.value as LifecycleSource).repeatOnLifecycle(lifecycleState, block)
    }
}
