// The loading view state as the screens name it: one shared object, also a Loading, so either check finds it.
package app.core.state

object LoadingState : Loading() {
    /** Loading under the name the load handlers use. */
    @JvmField
    val LOADING: LoadingState = this

    /** The state before a first load, the same object. */
    @JvmField
    val INITIAL: LoadingState = this
}
