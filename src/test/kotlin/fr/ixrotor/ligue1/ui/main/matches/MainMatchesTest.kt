package fr.ixrotor.ligue1.ui.main.matches

import fr.ixrotor.ligue1.AppRun.settle
import android.view.View
import com.google.android.material.tabs.TabLayout
import app.repository.AuthTokenStore
import fr.ixrotor.ligue1.AppRun
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.ui.main.MainActivity
import fr.ixrotor.ligue1.ui.match.MatchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubApiServer

/** The matches tab of the main screen (today's games, championship days, rankings), against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MainMatchesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubServer() {
            StubApiServer.shared()
        }
    }

    /** The main screen on its matches tab, reached through the bottom navigation. */
    private fun matchesTab(phone: String): MainActivity {
        // A session of an earlier test in this class loader ends first, as a logout ends it (cached token, user).
        AppRun.signIn(phone)
        AppRun.onboarded()
        val main = AppRun.launch(MainActivity::class.java)
        main.findViewById<View>(R.id.main_menu_matches).performClick()
        settle()
        return main
    }

    private fun MainActivity.openTab(index: Int) {
        findViewById<TabLayout>(R.id.main_matches_tab_layout).getTabAt(index)!!.view.performClick()
        settle()
    }

    @Test
    fun todaysGamesThenTheNextDayWhoseMatchIsSubscribedAndOpened() {
        val phone = "+33600000611"
        val main = matchesTab(phone)
        // Today's games (polled on a background thread), with the multiplex of the day.
        val today = AppRun.texts(main)
        assertTrue(today.containsAll(listOf("Port-Lune", "Montclair", "67'", "Multiplex de la 3e journée")))

        main.openTab(1)
        assertTrue(AppRun.texts(main).containsAll(listOf("Journée 3", "Rivebelle", "Clairmarais")))
        // The day picker's next arrow asks the server for day 4: planned games.
        main.findViewById<View>(R.id.fragment_matches_days_selector).findViewById<View>(R.id.selector_next_btn).performClick()
        settle()
        assertTrue(AppRun.texts(main).containsAll(listOf("Journée 4", "Hautefort", "16:00", "Rivebelle")))

        // The bell of the first planned game (g41) subscribes it on the server.
        main.findViewById<View>(R.id.item_match_planned_subscription).performClick()
        @Suppress("UNCHECKED_CAST")
        fun games() = (AppRun.server.user(phone)!!["subscriptions"] as Map<String, List<String>>)["games"]
        repeat(10) { if (games()!!.isEmpty()) settle() }
        assertEquals(listOf("g41"), games())

        main.findViewById<View>(R.id.item_match_planned_match_click).performClick()
        val next = AppRun.opened(main)!!
        assertEquals(MatchActivity::class.java.name, next.component!!.className)
        assertEquals("g41", next.getStringExtra("KEY_MATCH_ID"))
    }

    @Test
    fun theRankingPickerShowsScorersThenAssistsLedByTheirHeaderRow() {
        val main = matchesTab("+33600000612")
        main.openTab(2)
        assertTrue(AppRun.texts(main).containsAll(listOf("Général", "Clairmarais", "Rivebelle")))
        val next = main.findViewById<View>(R.id.fragment_matches_rankings_selector).findViewById<View>(R.id.selector_next_btn)
        next.performClick()
        settle()
        // The leader's header row: name and goals of the server's top scorer.
        val scorers = AppRun.texts(main)
        assertTrue(scorers.containsAll(listOf("Buteurs", "I. Morvan", "4")))
        assertEquals("I. Morvan", scorers[scorers.indexOf("Buteurs") + 1])
        next.performClick()
        settle()
        val assists = AppRun.texts(main)
        assertEquals("N. Daubigny", assists[assists.indexOf("Passeurs") + 1])
    }

    @Test
    fun aChampionshipDayLinkOpensTheDaysTabOnThatDay() {
        AppRun.signIn("+33600000613")
        AppRun.onboarded()
        AuthTokenStore.sharedPrefs.edit().putString(MainActivity.PENDING_DEEP_LINK, "ligue1://app/games/championship_days/2").commit()
        val main = AppRun.launch(MainActivity::class.java).also { settle() }
        assertEquals(1, main.findViewById<TabLayout>(R.id.main_matches_tab_layout).selectedTabPosition)
        assertTrue(AppRun.texts(main).containsAll(listOf("Journée 2", "Valombre", "Rivebelle", "Hautefort", "Port-Lune")))
    }
}
