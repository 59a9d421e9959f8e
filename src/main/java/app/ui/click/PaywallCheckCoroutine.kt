/*
 * Picks the startup screen to emit on host.navigator by checking gates, the session, auth, the
 * paywall flag, teams and notification level in that order. Each unmet check emits its own
 * destination and returns, so only the first one is reported. RepositoryException from the gates
 * fetch or the session refresh is ignored and the checks go on. FrontPage is emitted only after
 * the subscription purchase query resumes the coroutine.
 */
package app.ui.click

import app.repository.AuthTokenStore
import app.repository.EmptyRepositoryB
import app.repository.GatesFetch
import app.repository.PurchasesUpdateListener
import app.repository.SessionRepository
import fr.ixrotor.ligue1.core.model.Gates
import fr.ixrotor.ligue1.core.model.RepositoryException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

internal suspend fun checkPaywall(host: HomeRouter) {
    try {
        val result = withContext(EmptyRepositoryB.primaryFlow, GatesFetch())
        val gates = result as Gates
        val build = gates.androidMobile.minSupportedBuild
        // A minimum above 2460 stops the flow: 2461 emits OutdatedBuild, while 2460 goes on to the
        // session refresh.
        if (build > 2460) {
            host.navigator.emit(OutdatedBuild(gates.androidMobile.message))
            return
        }
    } catch (e: RepositoryException) {
        // Swallowed exception - continue with flow
    }

    try {
        SessionRepository.refreshCache()
    } catch (e: RepositoryException) {
        // Swallowed exception - continue with flow
    }

    if (!AuthTokenStore.hasAccessType()) {
        host.navigator.emit(NoAuth)
        return
    }

    val sharedPref = AuthTokenStore.sharedPrefs
    if (!sharedPref.getBoolean("PAYWALL_DONE", false)) {
        host.navigator.emit(UpdateItemsTask)
        return
    }

    if (!AuthTokenStore.isTeamsSelected()) {
        host.navigator.emit(NewsHolder)
        return
    }

    if (!AuthTokenStore.isNotificationLevelSet()) {
        host.navigator.emit(SummaryListHolder)
        return
    }

    // Waits until the subscription purchases query has answered
    val billing = host.billing
    // The coroutine stays suspended until the listener resumes the continuation; until then
    // nothing is emitted.
    suspendCoroutine<Unit> { continuation ->
        billing.billingClient.queryPurchasesAsync("subs", PurchasesUpdateListener(billing, continuation))
    }

    host.navigator.emit(FrontPage)
}
