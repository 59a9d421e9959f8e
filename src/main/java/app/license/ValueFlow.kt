package app.license

import app.review.ReviewState
import kotlinx.coroutines.flow.MutableStateFlow as MutableValueFlow
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import flows.sharedValueFlow

class ValueFlow(initialValue: ReviewState) : MutableValueFlow<Any?> {

    override var value: Any? = initialValue
        set(value) {
            field = value
            // Every assignment is published, including those made through emit and compareAndSet.
            flow.publish(value)
        }

    private val flow = sharedValueFlow<Any?>(0, 1, 2)

    init {
        flow.prepare()
        flow.activate()
    }

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    // A null expected value matches whatever value is currently held.
    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        return synchronized(this) {
            val current = value
            if (expect == null || current == expect) {
                // An unchanged value is not reassigned, so collectors see no duplicate publish,
                // but the call still reports success.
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
