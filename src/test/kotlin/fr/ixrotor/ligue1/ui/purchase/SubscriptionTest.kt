package fr.ixrotor.ligue1.ui.purchase

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.repository.AuthTokenStore
import billingstub.PlayBillingStandIn
import fr.ixrotor.ligue1.AppRun
import fr.ixrotor.ligue1.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubApiServer
import java.nio.file.Paths

/** The subscription screen lists the store's plan, a purchase ends unpaid, the operator's offers open. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubServer() {
            StubApiServer.shared()
        }
    }

    private fun waitFor(check: () -> Boolean) {
        repeat(800) { if (check()) return; AppRun.idle(1) }
        throw AssertionError("not there in time")
    }

    @Test
    fun thePlanIsOfferedABuyEndsUnpaidAndAnOfferOpensItsPage() {
        val store = PlayBillingStandIn.install(AppRun.app, Paths.get("stubs/data/plans.json"))
        // Signed in, with the session's token as the start's refresh stores it (a purchase carries its account id).
        AppRun.signIn("+33622334455")
        AuthTokenStore.saveAuthToken(AppRun.server.issueAuthToken("+33622334455"))
        val screen = AppRun.launch(SubscriptionActivity::class.java)
        val buy = screen.findViewById<View>(R.id.subscription_validate_button)
        val label = screen.findViewById<TextView>(R.id.subscription_validate_indicator)
        val progress = screen.findViewById<View>(R.id.subscription_progress_bar)
        waitFor { buy.isEnabled }
        assertTrue("the plan's button is on screen", buy.width > 0 && buy.height > 0)
        assertEquals("S'abonner pour 3,99 €", label.text.toString())

        // Buying goes through Play Billing, whose stand-in never sells: the flow ends without a purchase.
        buy.performClick()
        waitFor { store.purchaseFlowsCancelled() == 1 && buy.isEnabled }
        assertEquals(View.GONE, progress.visibility)
        assertFalse(screen.isFinishing)

        // The operator's box offer opens its page.
        screen.findViewById<View>(R.id.subscription_free_box_button).performClick()
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://www.isp.example/box/", page.dataString)
    }
}
