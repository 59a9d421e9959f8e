package app.util

import android.util.Log

/** Logs an error with its cause under the given tag. */
fun logError(tag: String, message: String, throwable: Throwable?) {
    Log.e(tag, message, throwable)
}
