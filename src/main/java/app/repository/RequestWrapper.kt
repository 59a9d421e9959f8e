/*
 * Runs the given suspend request once and returns its result unchanged.
 */
package app.repository

private suspend fun requestWrapper(request: suspend () -> Any?): Any?{
    return request()
}
