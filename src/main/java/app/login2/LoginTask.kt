// The web login address request of LoginViewModel as the block it launches (app/login2/LoginCoroutine.kt).
package app.login2

import fr.ixrotor.ligue1.ui.login.LoginType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoginCoroutine(
    private val viewModel: LoginViewModel,
    private val loginType: LoginType,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        login(viewModel, loginType)
    }
}
