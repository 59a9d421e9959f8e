/*
 * Turns a login redirect URL into a ViewState. Query parameters give a success flag, an access
 * token and a provider, and a valid token is exchanged through LoginRepository for the matching
 * ApiAccessType. Failures become Error states wrapping a RepositoryException, and a successful
 * login yields Content(Unit). The companion keeps one lazily created shared instance and forwards
 * its parseLoginRedirect call to it.
 */
package login

import android.net.Uri
import android.util.Log
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.repository.apimodel.ApiAccessType
import fr.ixrotor.ligue1.ui.login.LoginType
import app.repository.LoginRepository
import app.core.state.ViewState
import app.core.state.Content
import app.core.state.Error

class LoginRedirectHandler {

    companion object {

        private var instance: LoginRedirectHandler? = null

        /**
         * Synchronized so that concurrent first calls still create and store a single instance.
         */
        @Synchronized
        fun getInstance() = instance ?: LoginRedirectHandler().also { instance = it }

        /** parseLoginRedirect on the shared instance. */
        suspend fun parseLoginRedirect(loginIntent: String, loginType: LoginType?): ViewState =
            getInstance().parseLoginRedirect(loginIntent, loginType)
    }

    suspend fun parseLoginRedirect(loginIntent: String, loginType: LoginType?): ViewState {
        val uri = Uri.parse(loginIntent)
        // toBoolean yields true only for "true", ignoring case. A missing parameter gives null,
        // and every result other than true falls into the error branch below.
        val success = uri.getQueryParameter("success")?.toBoolean()
        val accessToken = uri.getQueryParameter("access_token")
        val providerName = uri.getQueryParameter("provider")
        val providerLoginType = when (providerName) {
            "freebox" -> {
                LoginType.FREEBOX
            }
            "free_caraibe" -> {
                LoginType.FREECARAIBE
            }
            "lequipe" -> {
                LoginType.LEQUIPE
            }
            "free_mobile" -> {
                LoginType.FREEMOBILE
            }
            "mobile" -> {
                // PHONE_NUMBER has no login branch below, so a "mobile" redirect without an
                // explicit loginType ends in NO_PARAM_ERROR.
                LoginType.PHONE_NUMBER
            }
            else -> {
                null
            }
        }
        return if (success != true || accessToken == null) {
            val errorCode = uri.getQueryParameter("error_code")
            val errorMsg = uri.getQueryParameter("error_msg")
            Log.e("LoginService", "Login redirect url success=$success, errorCode=$errorCode, errorMsg=$errorMsg")
            // For example, error_code=login_cancelled gives LOGIN_CANCELLED_ERROR, while any other
            // or missing code gives UNKNOWN_ERROR. In both cases error_msg is kept as the cause's
            // message.
            Error(RepositoryException(if (errorCode == "login_cancelled") ErrorType.LOGIN_CANCELLED_ERROR else ErrorType.UNKNOWN_ERROR, Exception(errorMsg)))
        } else {
            try {
                // An explicitly requested login type takes precedence over the provider from the redirect
                val loggedIn = when (loginType ?: providerLoginType) {
                    LoginType.FREEBOX -> {
                        LoginRepository.loginByAccessToken(ApiAccessType.FREEBOX, accessToken)
                    }
                    LoginType.FREECARAIBE -> {
                        LoginRepository.loginByAccessToken(ApiAccessType.FREECARAIBE, accessToken)
                    }
                    LoginType.LEQUIPE -> {
                        LoginRepository.loginByAccessToken(ApiAccessType.LEQUIPE, accessToken)
                    }
                    LoginType.FREEMOBILE -> {
                        LoginRepository.loginByAccessToken(ApiAccessType.FREEMOBILE, accessToken)
                    }
                    else -> {
                        // Returns from the whole function and skips the loggedIn check. This is
                        // reached when neither loginType nor the provider names a supported type.
                        return Error(RepositoryException(ErrorType.NO_PARAM_ERROR))
                    }
                }
                if (loggedIn) Content(Unit) else Error(RepositoryException(ErrorType.UNKNOWN_ERROR))
            } catch (repositoryException: RepositoryException) {
                Error(repositoryException)
            }
        }
    }

}
