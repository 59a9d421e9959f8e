/*
 * Covers two flows on the summary lists. The first opens the summaries tab and checks that its
 * first section shows the latest summary of one type. Its "see all" must ask for that type's list,
 * with the type passed as a Parcelable extra, and the launched list must show only that type. The
 * second opens one type's list directly. Reaching its end must request the next page, at an offset
 * equal to the first page's item count, and must add items to the list.
 */
package fr.ixrotor.ligue1.ui.summaries

import fr.ixrotor.ligue1.AppRun.rows
import fr.ixrotor.ligue1.AppRun.withText
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fr.ixrotor.ligue1.AppRun
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.SummaryType
import fr.ixrotor.ligue1.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubApiServer

/** The summaries tab and the list of one type, against the stub server's summaries. */
@RunWith(RobolectricTestRunner::class)
class SummariesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubServer() {
            StubApiServer.shared()
        }
    }

    @Test
    fun theTabShowsEachTypesLatestAndSeeAllOpensTheTypesList() {
        AppRun.signIn("+33600000011")
        AppRun.onboarded()
        val main = AppRun.launch(MainActivity::class.java)
        main.findViewById<View>(R.id.main_menu_summaries).performClick()
        AppRun.idle(80)
        val list = main.findViewById<RecyclerView>(R.id.fragment_summaries_recycler)
        // The first section belongs to the type without comments, as the extra checked below
        // confirms.
        val section = rows(list).first()
        assertTrue(section.containsAll(listOf("Résumé sans commentaires", "Le résumé : Rivebelle - Clairmarais")))

        // Scrolling gives the first row a view holder before its button is looked up.
        list.scrollToPosition(0)
        AppRun.idle(4)
        withText(list.findViewHolderForAdapterPosition(0)!!.itemView, "Voir tout")!!.performClick()
        val next = AppRun.opened(main)!!
        assertEquals(SummariesActivity::class.java.name, next.component!!.className)
        assertEquals(SummaryType.GAME_WITHOUT_COMMENTS, next.getParcelableExtra<SummaryType>("KEY_SUMMARY_TYPE"))

        val screen = AppRun.launch(SummariesActivity::class.java, next)
        val shown = AppRun.texts(screen)
        assertTrue(shown.containsAll(listOf("Résumé sans commentaires", "Le résumé : Rivebelle - Clairmarais", "Le résumé : Valombre - Rivebelle")))
        // No commented summary may appear, so the list holds the chosen type only.
        assertTrue(shown.none { it.startsWith("Le résumé commenté") })
    }

    @Test
    fun reachingTheEndOfAListLoadsItsNextPage() {
        AppRun.signIn("+33600000011")
        AppRun.onboarded()
        // The type is put as a Parcelable, the same way getParcelableExtra reads it back in the
        // first test.
        val intent = Intent(AppRun.app, SummariesActivity::class.java).putExtra("KEY_SUMMARY_TYPE", SummaryType.GAME_GOAL as Parcelable)
        val screen = AppRun.launch(SummariesActivity::class.java, intent)
        val list = screen.findViewById<RecyclerView>(R.id.activity_summaries_recycler)
        // The item count before any more pages load. For example, a first page of 10 items means
        // the next request must carry offset=10.
        val firstPage = list.adapter!!.itemCount
        val shown = rows(list)
        AppRun.idle(40)
        // The server's request log must show a GET for the same type whose offset equals the first
        // page's size.
        assertTrue(AppRun.server.requestLog().any { it.startsWith("GET /v2/summaries/type/game_goal?offset=$firstPage") })
        assertTrue(list.adapter!!.itemCount > firstPage)
    }
}
