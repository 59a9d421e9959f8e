// The app's error log under the name the repository and notification code call it by (same as app.util.logError).
package app.logging

import app.util.logError

object AppLogger {
    /** Logs an error with its cause, if any, under the given tag. */
    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) = logError(tag, message, throwable)
}
