/*
 * Implements a mutable state flow on top of a shared value flow. Every write to value, whether
 * through emit, tryEmit or compareAndSet, stores the field and then publishes it to the inner
 * flow, which collect reads from. The replay cache is always the single current value.
 */
package app.license

import app.review.ReviewState
import kotlinx.coroutines.flow.MutableStateFlow as MutableValueFlow
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import flows.sharedValueFlow
import kotlinx.coroutines.flow.StateFlow

class ValueFlow(initialValue: ReviewState) : MutableValueFlow<Any?> {

    /**
     * The initializer sets the backing field directly without running the setter, so nothing is
     * published before flow below exists.
     */
    override var value: Any? = initialValue
        set(value) {
            field = value
            flow.publish(value)
        }

    private val flow = sharedValueFlow<Any?>(0, 1, 2)

    init {
        // The inner flow is prepared, then activated, before any write can publish to it.
        flow.prepare()
        flow.activate()
    }

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    override fun tryEmit(value: Any?): Boolean {
        this.value = value
        // Setting value never suspends, so tryEmit always reports success.
        return true
    }

    override val replayCache: List<Any?>
        get() = listOf(value)

    override val subscriptionCount: StateFlow<Int>
        get() = flow.subscriptionCount

    // A state flow always holds one value, so its replay cache cannot be reset.
    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    // A null expected value matches only when null is currently held.
    override fun compareAndSet(expect: Any?, update: Any?): Boolean {
        return synchronized(this) {
            val current = value
            if (current == expect) {
                // An equal update is not written, so collectors see no duplicate publish.
                if (current != update) {
                    value = update
                }

                true
            } else {
                false
            }
        }
    }

    override suspend fun collect(collector: ValueCollector<Any?>): Nothing {
        flow.collectValues(collector)
    }
}
