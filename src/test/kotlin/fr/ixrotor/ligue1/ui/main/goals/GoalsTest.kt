/*
 * Walks the main screen's goals tab for one signed-in number: the list of all goals by
 * championship day, the popular tab and the favourites tab. like() adds a favourite through the
 * server's HTTP API, using a token the server issues for the same PHONE, so the favourite belongs
 * to the signed-in user. The favourites tab is checked while empty first and checked again after
 * the like.
 */
package fr.ixrotor.ligue1.ui.main.goals

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import fr.ixrotor.ligue1.AppRun
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.ui.main.MainActivity
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubApiServer
import java.net.HttpURLConnection
import java.net.URL

/** The goals tab: all goals by championship day, popular goals, favourite goals. */
@RunWith(RobolectricTestRunner::class)
class GoalsTest {
    companion object {
        /**
         * Sign-in and like() both use this number, because they must act as the same user for the
         * like to appear in the app's favourites.
         */
        const val PHONE = "+33600000803"

        @BeforeClass
        @JvmStatic
        fun stubServer() {
            StubApiServer.shared()
        }
    }

    /** Likes a goal as the user does from the video screen: through the server's API. */
    private fun like(summaryId: String) {
        val call = URL(AppRun.server.baseUrl() + "v2/users/likes/" + summaryId).openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.setRequestProperty("Authorization", "Bearer " + AppRun.server.issueAuthToken(PHONE))
        // Any status other than 200 fails the test here, before the app is asked for its
        // favourites.
        assertEquals(200, call.responseCode)
    }

    @Test
    fun theGoalsTabShowsTheServersGoalsByDayPopularAndFavourite() {
        AppRun.signIn(PHONE)
        AppRun.onboarded()
        val main = AppRun.launch(MainActivity::class.java, Intent(AppRun.app, MainActivity::class.java))
        // Setting the selected item switches tabs the same way a tap on the bottom navigation
        // would.
        main.findViewById<BottomNavigationView>(R.id.activity_main_bottom_navigation).selectedItemId = R.id.main_menu_goals
        AppRun.idle(120)
        val texts = AppRun.texts(main)
        // The whole list of texts serves as the failure message, so a failure shows what the
        // screen held.
        assertTrue(texts.toString(), texts.containsAll(listOf("Journée 3", "Tous les buts", "M. Ferrand (38') - Hautefort / Valombre")))

        // On this selector the next button moves from day 3 to day 2, as the following assert
        // expects.
        main.findViewById<View>(R.id.selector_next_btn).performClick()
        AppRun.idle()
        assertTrue(AppRun.texts(main).containsAll(listOf("Journée 2", "E. Mercadier (72') - Hautefort / Port-Lune")))
        val list = main.findViewById<RecyclerView>(R.id.fragment_goals_all_recycler)
        // Position 2 is a goal row, and tapping it opens the video player.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(VideoPlayerActivity::class.java.name, AppRun.opened(main)!!.component!!.className)

        val tabs = main.findViewById<TabLayout>(R.id.main_goals_tab_layout)
        tabs.getTabAt(1)!!.select()
        AppRun.idle()
        assertTrue(AppRun.texts(main).contains("O. Perrin (67') - Clairmarais / Hautefort"))

        // No favourite yet: the empty favourites say so, and their button goes to all the goals.
        tabs.getTabAt(2)!!.select()
        AppRun.idle()
        assertTrue(AppRun.texts(main).contains("Aucun but favori pour le moment"))
        // On the empty favourites tab, the error view's button leads back to the all-goals tab at
        // position 0.
        main.findViewById<View>(R.id.error_view_retry_button).performClick()
        AppRun.idle()
        assertEquals(0, tabs.selectedTabPosition)

        like("goal-g11-1")
        // Selecting the tab again after the like shows the liked goal, so the favourites are
        // fetched again.
        tabs.getTabAt(2)!!.select()
        AppRun.idle()
        assertTrue(AppRun.texts(main).contains("I. Morvan (12') - Rivebelle / Montclair"))
    }
}
