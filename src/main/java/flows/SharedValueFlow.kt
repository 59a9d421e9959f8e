// Shim: the shared flow behind app.license.ValueFlow, handing on to kotlinx.coroutines.flow.MutableSharedFlow
// (publish = tryEmit, collectValues = collect); prepare and activate have no kotlinx counterpart (a
// MutableSharedFlow needs no start) and do nothing.
package flows

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

class SharedValueFlow<T>(private val flow: MutableSharedFlow<T>) {
    val subscriptionCount: StateFlow<Int> get() = flow.subscriptionCount

    fun publish(value: T): Boolean = flow.tryEmit(value)

    fun prepare() {}

    fun activate() {}

    suspend fun collectValues(collector: FlowCollector<T>): Nothing = flow.collect(collector)
}

/** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow given by its ordinal). */
fun <T> sharedValueFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: Int): SharedValueFlow<T> =
    SharedValueFlow(MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.values()[onBufferOverflow]))
