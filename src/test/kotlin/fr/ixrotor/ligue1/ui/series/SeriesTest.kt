package fr.ixrotor.ligue1.ui.series

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

/** Job 12: the series tab and a series' screen, against the stub server's series. */
@RunWith(RobolectricTestRunner::class)
class SeriesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubServer() {
            StubApiServer.shared()
        }
    }

    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** The texts of every row of [list], scrolling through it. */
    private fun rows(list: RecyclerView): List<List<String>> = (0 until list.adapter!!.itemCount).map {
        list.scrollToPosition(it)
        AppRun.idle(2)
        // The host's layout pass, so that the row is laid out whatever the frame timing.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        AppRun.texts(list.findViewHolderForAdapterPosition(it)!!.itemView)
    }

    @Test
    fun theTabShowsTheServersSeriesAndASeriesOpensWithItsEpisodes() {
        AppRun.signIn("+33600000012")
        AppRun.onboarded()
        val main = AppRun.launch(MainActivity::class.java)
        main.findViewById<View>(R.id.main_menu_series).performClick()
        AppRun.idle(80)
        val list = main.findViewById<RecyclerView>(R.id.fragment_series_recycler)
        val shown = rows(list)
        // The newest episode heads the tab, then each series with its latest episodes.
        assertTrue(shown[0].containsAll(listOf("Dans le vestiaire", "Sous pression", "Après deux matchs sans victoire, le groupe se resserre.")))
        val series = shown.indexOfFirst { "Le geste parfait" in it }
        assertTrue(shown[series].contains("Hors-série : les coulisses"))

        list.scrollToPosition(series)
        AppRun.idle(4)
        withText(list.findViewHolderForAdapterPosition(series)!!.itemView, "Voir tout")!!.performClick()
        val next = AppRun.opened(main)!!
        assertEquals(SeriesActivity::class.java.name, next.component!!.className)
        assertEquals("se2", next.getStringExtra("KEY_SERIES_ID"))

        val screen = AppRun.launch(SeriesActivity::class.java, next)
        val episodes = rows(screen.findViewById(R.id.activity_series_recycler)).flatten()
        assertTrue(episodes.containsAll(listOf("Le geste parfait", "La frappe enroulée", "Le plongeon", "Hors-série : les coulisses")))
    }
}
