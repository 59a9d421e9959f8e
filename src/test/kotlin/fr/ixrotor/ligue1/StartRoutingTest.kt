package fr.ixrotor.ligue1

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.repository.AuthTokenStore
import billingstub.PlayBillingStandIn
import fr.ixrotor.ligue1.core.model.Team
import fr.ixrotor.ligue1.core.model.UpgradeMessage
import fr.ixrotor.ligue1.ui.components.common.SplashActivity
import fr.ixrotor.ligue1.ui.components.common.UnavailableAppActivity
import fr.ixrotor.ligue1.ui.components.views.NumericCodeView
import fr.ixrotor.ligue1.ui.login.LoginActivity
import fr.ixrotor.ligue1.ui.main.MainActivity
import fr.ixrotor.ligue1.ui.news.NewsActivity
import fr.ixrotor.ligue1.ui.paywall.PaywallActivity
import fr.ixrotor.ligue1.ui.settings.notifications.SelectNotificationLevelActivity
import fr.ixrotor.ligue1.ui.settings.teams.SelectTeamsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubApiServer
import teamviews.TeamFollowController
import java.nio.file.Paths

/** The start from the launcher and its routing, against the stub API server. */
@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {
    companion object {
        /** Before the app starts: it reads the server's address once. */
        @BeforeClass
        @JvmStatic
        fun stubServer() {
            StubApiServer.shared()
        }
    }

    private val server = StubApiServer.shared()
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun storeStandIn() {
        PlayBillingStandIn.install(app, Paths.get("stubs/data/plans.json"))
    }

    @After
    fun gatesBack() {
        server.setMinimumBuild(null)
    }

    /** Starts SplashActivity as the launcher does and returns the intent of the screen it opens. */
    private fun start(intent: Intent = Intent(Intent.ACTION_MAIN)): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("the start opened no screen")
    }

    private fun Intent.screen() = component!!.className

    @Test
    fun aNewInstallGoesToLogin() {
        assertEquals(LoginActivity::class.java.name, start().screen())
    }

    @Test
    fun anOutdatedBuildGoesToTheUnavailableScreenWithTheServersMessage() {
        server.setMinimumBuild(2461)
        val next = start()
        assertEquals(UnavailableAppActivity::class.java.name, next.screen())
        val message = next.getParcelableExtra<UpgradeMessage>("KEY_UPGRADE_MESSAGE")!!
        assertEquals("Mise à jour nécessaire", message.title)
    }

    @Test
    fun eachStepDoneThroughItsScreenLeadsToTheNextAndTheMainScreenKeepsTheDeepLink() {
        val phone = "+33611223344"
        signInThroughTheLoginScreens("611223344")
        val paywall = start()
        assertEquals(PaywallActivity::class.java.name, paywall.screen())

        // The paywall's "continue" marks the step done and opens the next one.
        val wall = AppRun.launch(PaywallActivity::class.java, paywall)
        wall.findViewById<View>(R.id.fragment_paywall_app_content_continue_btn).performClick()
        assertEquals(SelectTeamsActivity::class.java.name, next(wall))
        val teamsStep = start()
        assertEquals(SelectTeamsActivity::class.java.name, teamsStep.screen())

        // Pick the first team shown and validate: the server keeps it.
        val teams = AppRun.launch(SelectTeamsActivity::class.java, teamsStep)
        val row = teams.findViewById<ViewGroup>(R.id.activity_select_team_container).getChildAt(0) as ViewGroup
        val team = row.getChildAt(0) as TeamFollowController
        team.performClick()
        teams.findViewById<View>(R.id.activity_select_team_continue_btn).performClick()
        assertEquals(SelectNotificationLevelActivity::class.java.name, next(teams))
        val picked = teams.selectedTeams.map { (it as Team).id }
        assertEquals(1, picked.size)
        assertEquals(picked, (server.user(phone)!!["subscriptions"] as Map<*, *>)["teams"])
        val levelStep = start()
        assertEquals(SelectNotificationLevelActivity::class.java.name, levelStep.screen())

        // Choose the last level and validate: the server keeps it.
        val levels = AppRun.launch(SelectNotificationLevelActivity::class.java, levelStep)
        levels.findViewById<View>(R.id.activity_select_notification_level_3).performClick()
        levels.findViewById<View>(R.id.activity_select_notification_level_continue_btn).performClick()
        assertEquals(MainActivity::class.java.name, next(levels))
        assertEquals("fada", server.user(phone)!!["notification_level"])

        val link = "ligue1://app/news/1"
        val main = start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(MainActivity::class.java.name, main.screen())
        assertEquals(link, AuthTokenStore.sharedPrefs.getString("PENDING_DEEP_LINK", null))

        // The main screen shows the server's home (its live matches) and opens the kept link.
        val home = AppRun.launch(MainActivity::class.java, main, 100)
        assertTrue(AppRun.texts(home).contains("Port-Lune"))
        assertEquals(NewsActivity::class.java.name, next(home))
    }

    /** Signs in as a person does: phone number, then the SMS code the stub server made. */
    private fun signInThroughTheLoginScreens(number: String) {
        val login = AppRun.launch(LoginActivity::class.java)
        login.findViewById<View>(R.id.login_home_phone_number).performClick()
        AppRun.idle()
        login.findViewById<EditText>(R.id.fragment_login_phone_number).setText(number)
        login.findViewById<View>(R.id.fragment_login_phone_number_validate_btn).performClick()
        val code = waitFor { login.findViewById<NumericCodeView>(R.id.fragment_login_phone_code) }
        server.lastSmsCode("+33$number")!!.forEachIndexed { i, c -> code.digitViews[i].setText(c.toString()) }
        login.findViewById<View>(R.id.fragment_login_phone_code_validate_btn).performClick()
        assertEquals(PaywallActivity::class.java.name, next(login))
    }

    /** The app's next screen that [activity] opened (requests to other apps, such as permissions, passed over). */
    private fun next(activity: Activity) = waitFor { shadowOf(activity).nextStartedActivity?.component?.className }

    /** The value once it is there, waiting for it up to about 20 s (the machine is shared). */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(800) { value()?.let { return it }; AppRun.idle(1) }
        throw AssertionError("not there in time")
    }
}
