package fr.ixrotor.ligue1

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.provider.FirebaseInitProvider
import androidx.test.core.app.ApplicationProvider
import app.repository.AuthTokenStore
import billingstub.PlayBillingStandIn
import fr.ixrotor.ligue1.core.model.UpgradeMessage
import fr.ixrotor.ligue1.ui.components.common.SplashActivity
import fr.ixrotor.ligue1.ui.components.common.UnavailableAppActivity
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
import java.nio.file.Paths

/** Job 1: the start from the launcher and its routing, against the stub API server. */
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
    fun eachStepDoneLeadsToTheNextAndTheMainScreenKeepsTheDeepLink() {
        val phone = "+33612345678"
        AuthTokenStore.saveAccessToken(server.issueAccessToken(phone), fr.ixrotor.ligue1.core.repository.apimodel.ApiAccessType.PHONE)
        assertEquals(PaywallActivity::class.java.name, start().screen())

        AuthTokenStore.sharedPrefs.edit().putBoolean("PAYWALL_DONE", true).commit()
        assertEquals(SelectTeamsActivity::class.java.name, start().screen())

        AuthTokenStore.sharedPrefs.edit().putBoolean("ON_BOARDING_SELECT_TEAMS_DONE", true).commit()
        assertEquals(SelectNotificationLevelActivity::class.java.name, start().screen())

        AuthTokenStore.sharedPrefs.edit().putBoolean("ON_BOARDING_SELECT_NOTIFICATION_LEVEL_DONE", true).commit()
        val link = "ligue1://app/news/1"
        val main = start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(MainActivity::class.java.name, main.screen())
        assertEquals(link, AuthTokenStore.sharedPrefs.getString("PENDING_DEEP_LINK", null))

        // The main screen shows the server's home (its live matches) and opens the kept link.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, app.packageName + ".firebaseinitprovider")
        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        var opened: Intent? = null
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            opened = opened ?: shadowOf(home).nextStartedActivity
            Thread.sleep(30)
        }
        assertTrue(texts(home.window.decorView).contains("Port-Lune"))
        assertEquals(NewsActivity::class.java.name, opened!!.screen())
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
