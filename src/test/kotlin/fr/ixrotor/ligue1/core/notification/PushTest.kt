/*
 * Drives FreeFirebaseMessagingService directly. Before each test, a user is signed in and
 * onboarded, the notification permission is granted and Firebase is started. Each test builds a
 * fresh service and then does one of two things. It either feeds a data message and inspects the
 * notifications posted through the shadow NotificationManager, or hands over a new token and polls
 * the stub server's device list for that user.
 */
package fr.ixrotor.ligue1.core.notification

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import fr.ixrotor.ligue1.AppRun
import fr.ixrotor.ligue1.ui.match.MatchActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubApiServer

/** A push message becomes a notification that opens its screen; a new device token reaches the server. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubServer() {
            StubApiServer.shared()
        }
    }

    /**
     * The same number signs in before each test and looks the user's devices up on the server
     * afterwards.
     */
    private val phone = "+33600000015"

    @Before
    fun signedIn() {
        AppRun.signIn(phone)
        AppRun.onboarded()
        // Granted so the service may post notifications on API levels that require this runtime
        // permission.
        shadowOf(AppRun.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, AppRun.app.packageName + ".firebaseinitprovider")
    }

    /**
     * A new service is built and created on each call.
     */
    private fun service() = Robolectric.buildService(FreeFirebaseMessagingService::class.java).create().get()

    @Test
    fun aMatchEventMessageBecomesANotificationOpeningItsMatch() {
        // The message carries this JSON under the ligue1_data key; its game_id and notification
        // title are what the notification is found by below.
        val data = """{"id":"e1","game_id":"g11","game_title":"Rivebelle - Montclair","championship_day":1,"image":"",
            "notification":{"title":"But de Rivebelle","body":"1-0 à la 12e"},"type":"FEED_EVENT"}"""
        service().onMessageReceived(RemoteMessage(Bundle().apply { putString("ligue1_data", data) }))
        val manager = AppRun.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Skips group summary notifications by their extras flag and keeps the one grouped under
        // the game id with the message's title; single() fails the test on zero or several
        // matches.
        val event = shadowOf(manager).allNotifications.single { !it.extras.getBoolean("android.support.isGroupSummary") && it.group == "g11" && it.extras.getString("android.title") == "But de Rivebelle" }
        // The last intent the PendingIntent was built from is taken as the screen the notification
        // opens.
        val opens = shadowOf(event.contentIntent).savedIntents.last()
        assertEquals(MatchActivity::class.java.name, opens.component!!.className)
        assertEquals("g11", opens.getStringExtra("KEY_MATCH_ID"))
    }

    @Test
    fun aNewTokenWhileSignedInIsRegisteredWithTheServer() {
        service().onNewToken("tok")
        var token: Any? = null
        // Polls up to 200 rounds, each letting the looper and background calls run for about 25
        // ms, until the first device listed for the user has a registration_token. The !! fails at
        // once if the server has no devices for this phone.
        repeat(200) { if (token == null) { AppRun.idle(1); token = AppRun.server.devices(phone)!!.values.firstOrNull()?.let { (it as Map<*, *>)["registration_token"] } } }
        assertEquals("tok", token)
    }
}
