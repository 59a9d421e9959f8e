/*
 * Parses a login redirect for its login type and emits the result as a view model login event.
 */
package app.login2

import fr.ixrotor.ligue1.ui.login.LoginType
import login.LoginRedirectHandler

suspend fun requestLogin(
        login: String,
        loginType: LoginType,
        viewModel: LoginViewModel
) {
    viewModel.mutableLoginEvents.value = LoginRedirectHandler.parseLoginRedirect(login, loginType)
}
