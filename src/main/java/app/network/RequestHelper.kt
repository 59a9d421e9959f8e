// Retrofit service provider of the repositories: the sign-in and gates routes (both asked before any sign-in) on the plain
// client, every other route on the client that sends the auth token.
package app.network

import app.api.AuthApi
import app.api.GatesApi
import app.repository.ApiConstants

object RequestHelper {

    @JvmStatic
    fun <T> create(service: Class<T>): T =
        (if (service == AuthApi::class.java || service == GatesApi::class.java) ApiConstants.getSecondaryApi() else ApiConstants.getPrimaryApi()).create(service)

    @JvmStatic
    fun <T> getApi(service: Class<T>): T = create(service)

    fun client(): RequestHelper = this

    fun getRetrofit(): RequestHelper = this

    @get:JvmName("retrofitHolder")
    val retrofit: RequestHelper get() = this

    /** After a sign-in: the next request reads the new auth token from the stored preferences. */
    fun reset() {
        ApiConstants.loggingInterceptor.token = null
    }
}
