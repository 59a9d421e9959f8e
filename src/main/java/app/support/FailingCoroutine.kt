/*
 * Supplies a suspend function that throws NullPointerException each time it is invoked.
 */
package app.support

internal fun failing(): suspend () -> Unit = {
    throw NullPointerException()
}
