/*
 * Checks the signed-in main screen's home feed, its paging and filters, the toolbar's settings
 * icon and the refresh on return, all against the shared stub server. home() signs in a fixed
 * number, marks onboarding done and launches MainActivity, and list() finds the feed's
 * RecyclerView on that screen. The tests read feed contents as rows of texts through AppRun.rows.
 * They check the app's calls in the server's request log, where each entry is the method, path and
 * query followed by the status. The waits are polling loops over AppRun.idle with a fixed upper
 * count, and each stops once the adapter or the view model changes.
 */
package fr.ixrotor.ligue1.ui.main

import fr.ixrotor.ligue1.AppRun.rows
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.core.state.Content
import com.google.firebase.provider.FirebaseInitProvider
import fr.ixrotor.ligue1.AppRun
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.ui.main.home.MainHomeFragment
import fr.ixrotor.ligue1.ui.news.NewsActivity
import fr.ixrotor.ligue1.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubApiServer

/** The main screen's tabs and the home feed, against the stub server's home. */
@RunWith(RobolectricTestRunner::class)
class MainHomeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubServer() {
            StubApiServer.shared()
        }
    }

    /**
     * This is a getter, so each use reads AppRun.server again instead of keeping a value captured
     * when the test object was built.
     */
    private val server get() = AppRun.server

    private fun home(): MainActivity {
        AppRun.signIn("+33600000005")
        AppRun.onboarded()
        return AppRun.launch(MainActivity::class.java)
    }

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.fragment_home_recycler)

    @Test
    fun theHomeShowsTheServersFeedANewsOpensItsScreenAndTheTabsSwitch() {
        val main = home()
        val score = main.list().findViewById<View>(R.id.item_match_live_local_team_score)
        // A width no smaller than the height, and a height above zero, is taken to mean the badge
        // is drawn whole and not squeezed.
        assertTrue("the live score's badge is whole", score.width >= score.height && score.height > 0)
        val shown = rows(main.list())
        assertTrue(shown.any { it.containsAll(listOf("Port-Lune", "Montclair")) })
        assertTrue(shown.any { "Le résumé : Rivebelle - Clairmarais" in it })
        // This is the index of the first row that holds both the news title and its kind label,
        // and it is used below as the adapter position to click.
        val news = shown.indexOfFirst { it.containsAll(listOf("Multiplex : deux matchs en direct", "Actualité")) }

        // The row is scrolled into view and laid out first, because
        // findViewHolderForAdapterPosition returns null for a position that has no bound view.
        main.list().scrollToPosition(news)
        AppRun.idle(4)
        main.list().findViewHolderForAdapterPosition(news)!!.itemView.performClick()
        // AppRun.opened gives the intent that the activity started, and its component and extras
        // show which screen opened and for which news item.
        val next = AppRun.opened(main)!!
        assertEquals(NewsActivity::class.java.name, next.component!!.className)
        assertEquals("n2", next.getStringExtra("KEY_NEWS_ID"))

        main.findViewById<View>(R.id.main_menu_series).performClick()
        AppRun.idle(80)
        assertTrue(AppRun.texts(main).contains("Dans le vestiaire"))
    }

    @Test
    fun theEndOfTheFeedLoadsTheNextPageAndAFilterAsksForTheOtherKindsOnly() {
        val main = home()
        val firstPage = main.list().adapter!!.itemCount
        // The scroll is far larger than the feed, so the list reaches its end and the app asks for
        // the next page.
        main.list().scrollBy(0, 100_000)
        // Polls one idle step at a time, up to 200 steps, and only while the item count still
        // equals the first page's count.
        repeat(200) { if (main.list().adapter!!.itemCount == firstPage) AppRun.idle(1) }
        // The second page starts at offset 10, and the list of kinds is URL-encoded, with %2C for
        // each comma.
        assertTrue(server.requestLog().any { it.startsWith("GET /v2/home/home_mixed_content?type=news%2Cgoal%2Csummary%2Cepisode&offset=10") })
        assertTrue(main.list().adapter!!.itemCount > firstPage)
        assertTrue(rows(main.list()).any { it.containsAll(listOf("Sous pression", "Dans le vestiaire - épisode 3", "Épisode")) })

        main.findViewById<View>(R.id.fragment_home_filters).performClick()
        AppRun.idle(40)
        val filters = main.supportFragmentManager.findFragmentByTag("filters") as DialogFragment
        val kinds = filters.dialog!!.findViewById<RecyclerView>(R.id.fragment_home_filters_recycler)
        assertEquals(listOf("Actualité"), AppRun.texts(kinds.getChildAt(0)))
        // Tapping the first kind, Actualité, turns it off, so the next request lists only goal,
        // summary and episode.
        kinds.getChildAt(0).performClick()
        AppRun.idle(60)
        // last picks the most recent mixed-content request, which is the one made after the tap.
        assertEquals("GET /v2/home/home_mixed_content?type=goal%2Csummary%2Cepisode -> 200", server.requestLog().last { "mixed" in it })
        filters.dismiss()
        AppRun.idle(20)
        val list = main.list()
        assertTrue((0 until list.adapter!!.itemCount).none { list.adapter!!.getItemViewType(it) == 4 })
    }

    /** The toolbar's navigation icon, found as a person finds it (shown, with its word), opens the settings. */
    @Test
    fun theToolbarsIconOpensTheSettings() {
        val main = home()
        val found = ArrayList<View>()
        // This matches on content description, which is where the icon carries its word, and
        // single fails unless exactly one view matches.
        main.findViewById<View>(R.id.fragment_home_toolbar).findViewsWithText(found, "Réglages", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        val icon = found.single() as ImageButton
        assertNotNull(icon.drawable)
        icon.performClick()
        assertEquals(SettingsActivity::class.java.name, AppRun.opened(main)!!.component!!.className)
    }

    @Test
    fun comingBackToAScrolledFeedRefreshesItInPlace() {
        AppRun.signIn("+33600000005")
        AppRun.onboarded()
        // Robolectric builds the activity here instead of AppRun.launch, which keeps its
        // controller for the pause and resume below. Firebase's init provider is registered by
        // hand first.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, AppRun.app.packageName + ".firebaseinitprovider")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppRun.idle(80)
        val home = (screen.get().supportFragmentManager.findFragmentById(R.id.activity_main_fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MainHomeFragment
        // Waits up to 400 idle steps for the view model to reach Content, so the scroll and the
        // request count below see a loaded feed.
        repeat(400) { if (home.getViewModel().state.value !is Content) AppRun.idle(1) }
        screen.get().list().scrollBy(0, 300)
        val shown = home.getViewModel().state.value
        // The trailing space matches the home request itself and not /v2/home/home_mixed_content.
        val asked = server.requestLog().count { it.startsWith("GET /v2/home ") }
        // Pausing and then resuming stands for leaving the screen and coming back, and exactly one
        // more home request is expected after it.
        screen.pause().resume()
        AppRun.idle(60)
        assertEquals(asked + 1, server.requestLog().count { it.startsWith("GET /v2/home ") })
        // A different state object shows that the view model published a refreshed feed instead of
        // keeping the one it showed before.
        assertNotSame(shown, home.getViewModel().state.value)
    }
}
