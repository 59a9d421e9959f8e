// The start checks as the block that SplashActivity launches in its view model's scope.
package app.ui.click

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PaywallCheckCoroutine(
    private val host: HomeRouter,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        checkPaywall(host)
    }
}
