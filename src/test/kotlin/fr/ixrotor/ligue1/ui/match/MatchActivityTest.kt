package fr.ixrotor.ligue1.ui.match

import fr.ixrotor.ligue1.AppRun.settle
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import fr.ixrotor.ligue1.AppRun
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.SubscriptionState
import app.core.state.Content
import fr.ixrotor.ligue1.ui.team.TeamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubApiServer
import java.time.Duration

/** A match's screen (events, highlights, line-ups, stats, live polling) and the multiplex screen, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MatchActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubServer() {
            StubApiServer.shared()
        }
    }

    /** Settles until [done], for at most about 15 s. */
    private fun until(done: () -> Boolean) {
        repeat(10) { if (done()) return else settle() }
    }

    /** The match screen as a match notification opens it (the match's id only). */
    private fun open(matchId: String, phone: String): MatchActivity {
        // A session of an earlier test in this class loader ends first, as a logout ends it (cached token, user).
        AppRun.signIn(phone)
        AppRun.onboarded()
        return AppRun.launch(MatchActivity::class.java, MatchActivity.createIntent(AppRun.app, matchId, null)).also { settle() }
    }

    private fun MatchActivity.page(index: Int): List<String> {
        binding.matchViewPager.setCurrentItem(index, false)
        settle()
        return AppRun.texts(this)
    }

    /** The texts once the page's list [id] is scrolled to its end, as a user scrolls it. */
    private fun MatchActivity.scrolledToEnd(id: Int): List<String> {
        val list = findViewById<RecyclerView>(id)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle()
        return AppRun.texts(this)
    }

    @Test
    fun aFinishedMatchShowsItsEventsLineUpsAndStatsThenItsBellSubscribesAndItsTeamOpens() {
        val phone = "+33600000711"
        val match = open("g11", phone)
        val live = AppRun.texts(match)
        assertTrue(live.containsAll(listOf("Journée 1", "Terminé", "Rivebelle", "2", "Montclair", "1", "I. Morvan 12'")))
        assertTrue(live.contains("Coup de sifflet final"))
        val event = match.findViewById<RecyclerView>(R.id.fragment_match_events_recycler).getChildAt(0)
        assertTrue(ColorUtils.calculateContrast(event.findViewById<TextView>(R.id.item_match_event_title).currentTextColor, (event.background as ColorDrawable).color) > 4.5)
        assertTrue(match.scrolledToEnd(R.id.fragment_match_events_recycler).containsAll(listOf("But de I. Morvan !", "Carton jaune pour H. Castagné")))
        assertTrue(match.page(1).contains("I. Morvan transforme le penalty !"))
        assertTrue(match.page(3).containsAll(listOf("Titulaires", "M. Kerbrat")))
        // A goal ball stands only beside a scorer: the keeper, with no goal, card or substitution, has no highlight.
        val keeper = match.findViewById<RecyclerView>(R.id.fragment_match_compositions_recycler).children
            .first { it.findViewById<TextView>(R.id.item_match_compositions_players_local_name)?.text == "M. Kerbrat" }
        assertEquals(View.GONE, keeper.findViewById<View>(R.id.item_match_compositions_players_local_highlights).visibility)
        assertTrue(match.scrolledToEnd(R.id.fragment_match_compositions_recycler).containsAll(listOf("Remplaçants", "S. Le Goff")))
        assertTrue(match.page(4).containsAll(listOf("54%", "Possession", "46%")))

        // The bell, once it shows the server's state (not subscribed), subscribes the match.
        until { match.viewModel.stateView.value is Content }
        match.binding.matchSubscription.performClick()
        until { (match.viewModel.stateView.value as? Content)?.content.let { it is SubscriptionState && it.isSubscribe } }
        @Suppress("UNCHECKED_CAST")
        val subscriptions = AppRun.server.user(phone)!!["subscriptions"] as Map<String, List<String>>
        assertEquals(listOf("g11"), subscriptions["games"])

        match.binding.matchHeader.matchHeaderLocalTeamContainer.performClick()
        val next = AppRun.opened(match)!!
        assertEquals(TeamActivity::class.java.name, next.component!!.className)
        assertEquals("t1", next.getStringExtra("KEY_TEAM_ID"))
    }

    @Test
    fun aLiveMatchKeepsItsVideosLockedAndItsPollingShowsTheGoalTheServerAdds() {
        val match = open("g32", "+33600000712")
        assertTrue(AppRun.texts(match).containsAll(listOf("67'", "Port-Lune", "1", "Abonnez-vous pour voir les vidéos de ce match")))
        assertEquals("0", match.binding.matchHeader.matchHeaderVisitorTeamScore.text.toString())

        AppRun.server.addGameEvent("g32", 69, "goal", "t2", "p25")
        // The next reload comes a minute later (no rights to the match's videos).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        settle()
        assertEquals("1", match.binding.matchHeader.matchHeaderVisitorTeamScore.text.toString())
        assertTrue(AppRun.texts(match).contains("R. Baptistin 69'"))
    }

    @Test
    fun theMultiplexShowsItsGamesLockedHighlightsAndOpensAGame() {
        AppRun.signIn("+33600000713")
        AppRun.onboarded()
        val intent = MultiplexActivity.getIntent(AppRun.app, "m3", null)
        val multiplex = AppRun.launch(MultiplexActivity::class.java, intent).also { settle() }
        assertTrue(AppRun.texts(multiplex).containsAll(listOf("Port-Lune", "Montclair", "Hautefort", "Valombre", "Abonnez-vous pour suivre le multiplex")))
        val pager = multiplex.findViewById<ViewPager2>(R.id.multiplex_view_pager)
        // The pages start below the tabs, not over the games and the tabs.
        assertTrue(pager.y >= multiplex.findViewById<View>(R.id.multiplex_tab_layout).bottom)
        pager.setCurrentItem(2, false)
        settle()
        assertTrue(AppRun.texts(multiplex).containsAll(listOf("Clairmarais", "+3")))
    }
}
