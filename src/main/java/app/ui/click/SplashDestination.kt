// Where the start screen sends the user, as checkPaywall emits it (first unmet check wins).
package app.ui.click

import app.repository.BillingRepository
import fr.ixrotor.ligue1.core.model.UpgradeMessage
import kotlinx.coroutines.flow.FlowCollector

/** The owner of the start checks: where destinations go, and the billing client to wait on. */
interface HomeRouter {
    val navigator: FlowCollector<SplashDestination>
    val billing: BillingRepository
}

sealed class SplashDestination

/** The build is older than the gates allow: UnavailableAppActivity with the server's message (KEY_UPGRADE_MESSAGE). */
data class OutdatedBuild(val message: UpgradeMessage) : SplashDestination()

/** No session: LoginActivity. */
object NoAuth : SplashDestination()

/** The paywall was not passed yet: PaywallActivity. */
object UpdateItemsTask : SplashDestination()

/** No favourite teams chosen yet: SelectTeamsActivity (onboarding). */
object NewsHolder : SplashDestination()

/** No notification level set yet: SelectNotificationLevelActivity (onboarding). */
object SummaryListHolder : SplashDestination()

/** Every check passed: MainActivity. */
object FrontPage : SplashDestination()
