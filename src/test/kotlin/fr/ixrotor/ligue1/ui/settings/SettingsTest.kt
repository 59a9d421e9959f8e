/*
 * Drives the settings screen of a newly signed-in user through its flows and checks what each one
 * changes on the server's user and which screen it opens. A helper signs in, sets up the Firebase
 * init provider and builds the settings activity. Each test uses its own phone, so the users they
 * change on the server stay apart. Screens the settings start are launched from the intents
 * recorded for them, so each flow crosses activities as a user would.
 */
package fr.ixrotor.ligue1.ui.settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.repository.AuthTokenStore
import com.google.firebase.provider.FirebaseInitProvider
import fr.ixrotor.ligue1.AppRun
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.ui.components.activity.WebviewActivity
import fr.ixrotor.ligue1.ui.login.LoginActivity
import fr.ixrotor.ligue1.ui.purchase.SubscriptionActivity
import fr.ixrotor.ligue1.ui.settings.notifications.SelectNotificationLevelActivity
import fr.ixrotor.ligue1.ui.settings.teams.SelectTeamsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubApiServer

/** From the settings: teams, favourite, subscription, privacy page, notification level, video, logout, account deletion. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubServer() {
            StubApiServer.shared()
        }
    }

    /** The settings screen of the phone's user (the app's statics outlive a test: the last user's session is closed first). */
    private fun settings(phone: String) = run {
        AppRun.signIn(phone)
        AppRun.onboarded()
        // The Firebase init provider is set up before the activity is built, so Firebase is
        // initialised when the settings screen starts.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, AppRun.app.packageName + ".firebaseinitprovider")
        // setup() takes the activity through create, start and resume. The controller is returned
        // so that a test can pause and resume the screen later.
        Robolectric.buildActivity(SettingsActivity::class.java).setup().also { AppRun.idle(80) }
    }

    /**
     * The assertions compare order. Making a team the favourite moves it to the front, as the
     * change from t1, t2 to t2, t1 shows below.
     */
    private fun teamsOf(phone: String) = (AppRun.server.user(phone)!!["subscriptions"] as Map<*, *>)["teams"]

    /**
     * The class name the intent targets, used to tell which screen a click opened.
     */
    private fun Intent.screen() = component!!.className

    @Test
    fun teamsChosenThenOneMadeFavouriteReachTheServerAndLogoutGoesToLogin() {
        val phone = "+33600000411"
        val screen = settings(phone)
        val settings = screen.get()

        settings.findViewById<View>(R.id.activity_settings_add_team).performClick()
        val teams = AppRun.launch(SelectTeamsActivity::class.java, AppRun.opened(settings)!!)
        // Children 0 and 1 of the first row pick t1 and t2, as the server check below shows.
        val row = teams.findViewById<ViewGroup>(R.id.activity_select_team_container).getChildAt(0) as ViewGroup
        row.getChildAt(0).performClick()
        row.getChildAt(1).performClick()
        teams.findViewById<View>(R.id.activity_select_team_continue_btn).performClick()
        AppRun.idle(80)
        assertEquals(listOf("t1", "t2"), teamsOf(phone))
        assertTrue(teams.isFinishing)

        // Pause and resume bring the settings screen back after the teams screen finished, so the
        // list is expected to show the teams the server now holds.
        screen.pause().resume()
        AppRun.idle(80)
        val list = settings.findViewById<RecyclerView>(R.id.activity_settings_teams_recyclerview)
        // Measuring and laying out by hand gives the list a size, so its rows exist as children
        // whose positions can be compared.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("FC Rivebelle", "O. Montclair"), AppRun.texts(list))
        assertTrue("a team's name stands beside its crest", list.getChildAt(0).run { findViewById<View>(R.id.item_setting_title).left >= findViewById<View>(R.id.item_setting_image).right })
        // Clicking the second row (O. Montclair) makes it the favourite, which puts t2 first on
        // the server.
        list.getChildAt(1).performClick()
        AppRun.idle(80)
        assertEquals(listOf("t2", "t1"), teamsOf(phone))

        settings.findViewById<View>(R.id.activity_settings_subscription).performClick()
        assertEquals(SubscriptionActivity::class.java.name, AppRun.opened(settings)!!.screen())
        settings.findViewById<View>(R.id.activity_settings_privacy_policy).performClick()
        val privacy = AppRun.launch(WebviewActivity::class.java, AppRun.opened(settings)!!, 5)
        assertEquals("https://www.operator.example/privacy-policy/", shadowOf(privacy.binding.root as WebView).lastLoadedUrl)

        settings.findViewById<View>(R.id.activity_settings_logout).performClick()
        val login = AppRun.opened(settings)!!
        assertEquals(LoginActivity::class.java.name, login.screen())
        // With FLAG_ACTIVITY_CLEAR_TASK the login screen replaces the task, so going back cannot
        // return to the signed-out settings.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(AuthTokenStore.securedPrefs.getString("ACCESS_TOKEN", null))
    }

    /** The teams screen opened again starts from the user's teams: adding one keeps the others. */
    @Test
    fun addingATeamKeepsTheTeamsAlreadyChosen() {
        val phone = "+33600000414"
        val settings = settings(phone).get()
        // Round 0 picks the first team of row 0 and round 1 the first team of row 1. The server
        // ending with t1 and t3 shows that the second visit kept t1.
        repeat(2) { round ->
            settings.findViewById<View>(R.id.activity_settings_add_team).performClick()
            val teams = AppRun.launch(SelectTeamsActivity::class.java, AppRun.opened(settings)!!)
            val rows = teams.findViewById<ViewGroup>(R.id.activity_select_team_container)
            (rows.getChildAt(round) as ViewGroup).getChildAt(0).performClick()
            teams.findViewById<View>(R.id.activity_select_team_continue_btn).performClick()
            AppRun.idle(80)
        }
        assertEquals(listOf("t1", "t3"), teamsOf(phone))
    }

    @Test
    fun deletingTheAccountAsksFirstThenRemovesTheUser() {
        val phone = "+33600000412"
        val settings = settings(phone).get()
        settings.findViewById<View>(R.id.delete_account).performClick()
        AppRun.idle(5)
        // The confirmation is taken as the latest dialog shown. Its negative button must leave the
        // user on the server.
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppRun.texts(dialog.window!!.decorView).contains("Voulez-vous vraiment supprimer votre compte ?"))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppRun.idle(40)
        assertNotNull(AppRun.server.user(phone))

        settings.findViewById<View>(R.id.delete_account).performClick()
        AppRun.idle(5)
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirming deletes the user, opens the login screen and clears the stored access token,
        // as the next three checks show.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle(80)
        assertNull(AppRun.server.user(phone))
        assertEquals(LoginActivity::class.java.name, AppRun.opened(settings)!!.screen())
        assertNull(AuthTokenStore.securedPrefs.getString("ACCESS_TOKEN", null))
    }

    /** From the settings the screen shows the saved level and saves the new one, without the onboarding's skip. */
    @Test
    fun theNotificationLevelOpenedFromSettingsShowsAndSavesTheLevel() {
        val phone = "+33600000413"
        val settings = settings(phone).get()
        settings.findViewById<View>(R.id.activity_settings_notifications).performClick()
        val level = AppRun.launch(SelectNotificationLevelActivity::class.java, AppRun.opened(settings)!!)
        // Before any change, the checked box is the second level, the one the server holds for a
        // new user.
        assertEquals(R.id.activity_select_notification_level_2, level.selectedCheckBox!!.id)
        assertFalse(AppRun.texts(level).contains("Passer"))
        val row = level.findViewById<View>(R.id.activity_select_notification_level_1)
        // Inside a row, the title must end above where its subtitle starts.
        assertTrue(row.findViewById<View>(R.id.view_notification_checkbox_title).bottom <= row.findViewById<View>(R.id.view_notification_checkbox_subtitle).top)
        level.findViewById<View>(R.id.activity_select_notification_level_3).performClick()
        level.findViewById<View>(R.id.activity_select_notification_level_continue_btn).performClick()
        AppRun.idle(80)
        // Picking the third level and continuing stores that level's server value for the user.
        assertEquals("fada", AppRun.server.user(phone)!!["notification_level"])
        assertTrue(level.isFinishing)
    }
}
