/*
 * Manages sign-in: logging in with an access token, building the provider sign-in address, and
 * restoring a session from secured preferences. refreshLogin reads the saved access type and token
 * and passes them to loginByAccessToken, which runs loginSave on ioDispatcher. getOAuthUrl sends
 * its request through call, inherited from RepositoryCall, on dispatcher. When a refresh fails
 * with an expired or invalid token, the stored token is cleared and a login error is broadcast on
 * the main dispatcher.
 */
package app.repository

import android.util.Log
import app.api.AuthApi
import app.network.RepositoryCall
import app.network.RequestHelper
import fr.ixrotor.ligue1.core.model.OauthUrl
import fr.ixrotor.ligue1.core.repository.apimodel.ApiOauthUrlRequestBody
import fr.ixrotor.ligue1.core.repository.apimodel.ApiProvider
import views.ViewFinder
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.repository.apimodel.ApiAccessType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LoginRepository : RepositoryCall() {

    /**
     * Holds Dispatchers.Default, and loginByAccessToken switches to it.
     */
    val ioDispatcher = Dispatchers.Default
    val errorHandler = Dispatchers.IO
    val expiredTokenDispatcher = Dispatchers.Main
    val dispatcher = Dispatchers.IO
    val instance get() = this

    suspend fun loginByAccessToken(accessType: ApiAccessType, accessToken: String?) =
        withContext(ioDispatcher) {
            // A null token goes on as an empty string, and loginSave's result is returned
            // unchanged.
            loginSave(accessType, accessToken.orEmpty())
        }

    /** Address of the provider's sign-in page; the page ends on the server's oauth/callback address. */
    suspend fun getOAuthUrl(provider: ApiProvider): OauthUrl {
        Log.d("LoginRepository", "Request getOAuthUrl($provider)")
        // call receives the request lambda, the IO dispatcher and an error message.
        val url = call(
            { RequestHelper.create(AuthApi::class.java).initOauth(ApiOauthUrlRequestBody(provider)) },
            dispatcher,
            "Error LoginRepository getOAuthUrl($provider)"
        )
        // The callback address is BASE_URL with oauth/callback appended directly, with no
        // separator added.
        return OauthUrl(url, ApiConstants.BASE_URL + "oauth/callback")
    }

    suspend fun refreshLogin(): Boolean {
        val securedSharedPref = PreferencesHolder.securedPrefs
        val previousAccessType = securedSharedPref?.getString("ACCESS_TYPE", null)
        // Both the prefs and the type must be present. The stored token may still be null, and
        // valueOf throws IllegalArgumentException when the stored type is not an ApiAccessType
        // name.
        val previousAccesses = if (securedSharedPref != null && previousAccessType != null) {
            Pair(
                PreferencesHolder.securedPrefs?.getString("ACCESS_TOKEN", null),
                ApiAccessType.valueOf(previousAccessType)
            )
        } else null
        // These branches only log; the elvis return below decides whether the method stops.
        if (PreferencesHolder.securedPrefs != null) {
            if (previousAccesses == null) {
                Log.w(PreferencesHolder.TAG, "failed to find a previous value for access token")
            }
        } else {
            Log.e(PreferencesHolder.TAG, "cannot read access token when securedSharedPref is null")
        }
        // With no stored pair there is nothing to refresh, so the method returns false.
        val (previousToken, previousAccessTokenEnum) = previousAccesses ?: return false

        Log.d("LoginRepository", "refresh login by access token")
        return try {
            loginByAccessToken(previousAccessTokenEnum, previousToken)
        } catch (e: RepositoryException) {
            ViewFinder.logException(
                "LoginRepository",
                "Catch RepositoryException on refresh login",
                e
            )
            // Only expired or invalid tokens clear the stored token and trigger the login-error
            // broadcast. Any RepositoryException still yields false, while other exceptions
            // propagate.
            if (e.type == ErrorType.EXPIRED_TOKEN_ERROR || e.type == ErrorType.INVALID_TOKEN_ERROR) {
                Log.w("LoginRepository", "refresh login by access token failed, ask login")
                ApiConstants.clearAccessToken()
                withContext(expiredTokenDispatcher) {
                    LoginErrorBroadcastCoroutine(null).invokeSuspend(Unit)
                }
            }
            false
        }
    }
}
