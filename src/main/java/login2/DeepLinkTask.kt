// Logs in from the redirect link that LoginActivity was opened with (login/LoginRedirectHandler.kt) and posts the outcome.
package login2

import app.core.state.Content
import fr.ixrotor.ligue1.ui.login.LoginUiEvent
import kotlinx.coroutines.CoroutineScope
import login.LoginRedirectHandler

fun LoginHomeViewModel.deepLinkTask(deepLink: String): suspend CoroutineScope.() -> Unit = {
    val result = LoginRedirectHandler.getInstance().parseLoginRedirect(deepLink, null)
    // A login goes on to the next screen; a failure is posted as it is, for the login screen to show.
    mutableLoginType.postValue(if (result is Content) LoginUiEvent.NavigateToHomeScreen else result)
}
