/*
 * Lazily walks a GeneratorSequence: the first value comes from initialValue, each later one from
 * nextValue of the previous value, and a null ends iteration.
 */
package app.sequence

internal class GeneratorIterator(val sequence: GeneratorSequence<Any>) : Iterator<Any> {

    private var nextValue: Any? = null

    // -2: not started, -1: next value pending, 0: exhausted, 1: value ready
    private var nextState: Int = -2

    private fun calcNext() {
        nextValue = if (nextState == -2)
            sequence.initialValue()
        else
            sequence.nextValue(nextValue!!)
        nextState = if (nextValue == null) 0 else 1
    }

    override fun next(): Any {
        // Computing is deferred until asked, so hasNext followed by next calls calcNext only once.
        if (nextState < 0) calcNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextValue
        nextState = -1
        return result!!
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) calcNext()
        return nextState == 1
    }
}
