/*
 * Opens the series tab from the main screen and checks the server's rows: the newest episode comes
 * first, then each series. It finds one series' row by its title, scrolls to it, clicks its "see
 * all", and checks that the series screen is asked for with that series' id. Last, it launches
 * that screen from the recorded intent and looks for every episode title.
 */
package fr.ixrotor.ligue1.ui.series

import fr.ixrotor.ligue1.AppRun.rows
import fr.ixrotor.ligue1.AppRun.withText
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fr.ixrotor.ligue1.AppRun
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubApiServer

/** The series tab and a series' screen, against the stub server's series. */
@RunWith(RobolectricTestRunner::class)
class SeriesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubServer() {
            StubApiServer.shared()
        }
    }

    @Test
    fun theTabShowsTheServersSeriesAndASeriesOpensWithItsEpisodes() {
        AppRun.signIn("+33600000012")
        AppRun.onboarded()
        val main = AppRun.launch(MainActivity::class.java)
        main.findViewById<View>(R.id.main_menu_series).performClick()
        // The tab's content arrives after the click, so the app is idled before the list's rows
        // are read.
        AppRun.idle(80)
        val list = main.findViewById<RecyclerView>(R.id.fragment_series_recycler)
        val shown = rows(list)
        // The newest episode heads the tab, then each series with its latest episodes.
        assertTrue(shown[0].containsAll(listOf("Dans le vestiaire", "Sous pression", "Après deux matchs sans victoire, le groupe se resserre.")))
        // The row is found by text, not by a fixed index, so the check does not depend on how many
        // rows come before it. A result of -1 fails the next line.
        val series = shown.indexOfFirst { "Le geste parfait" in it }
        assertTrue(shown[series].contains("Hors-série : les coulisses"))

        // Scrolling first gives the row a view holder; without it,
        // findViewHolderForAdapterPosition would return null for a row off screen.
        list.scrollToPosition(series)
        AppRun.idle(4)
        withText(list.findViewHolderForAdapterPosition(series)!!.itemView, "Voir tout")!!.performClick()
        val next = AppRun.opened(main)!!
        assertEquals(SeriesActivity::class.java.name, next.component!!.className)
        assertEquals("se2", next.getStringExtra("KEY_SERIES_ID"))

        val screen = AppRun.launch(SeriesActivity::class.java, next)
        // The rows are flattened, because each title only needs to appear somewhere on the screen.
        val episodes = rows(screen.findViewById(R.id.activity_series_recycler)).flatten()
        assertTrue(episodes.containsAll(listOf("Le geste parfait", "La frappe enroulée", "Le plongeon", "Hors-série : les coulisses")))
    }
}
