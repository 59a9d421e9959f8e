// The app's small helpers that the list adapters call: warning logs and a bounds-safe array read.
package fr.ixrotor.ligue1.utils

import android.util.Log

object AppUtils {

    /** A warning in the log, with its cause. */
    @JvmStatic
    fun logWarning(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    /** The element at [index], or null outside the array. */
    @JvmStatic
    fun <T> getOrNull(array: Array<T>, index: Int): T? = array.getOrNull(index)
}
