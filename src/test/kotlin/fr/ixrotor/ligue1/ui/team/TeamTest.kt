/*
 * Checks a team's screen against the server's data, and the screens it opens. Before each test,
 * the same user is signed in and onboarded. Screens are launched from the intents the team screen
 * records, through a helper that loads whatever activity class the intent names. The first test
 * follows and unfollows the team, so the user's teams end empty, and then subscribes to the
 * calendar's match. The second walks each "see all" button. The third opens screens from a bare
 * team id, including an id the server has no team for.
 */
package fr.ixrotor.ligue1.ui.team

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import fr.ixrotor.ligue1.AppRun
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.ui.match.MatchActivity
import fr.ixrotor.ligue1.ui.player.PlayerActivity
import fr.ixrotor.ligue1.ui.team.players.TeamPlayersActivity
import fr.ixrotor.ligue1.ui.team.resultandcalendar.TeamResultAndCalendarActivity
import fr.ixrotor.ligue1.ui.team.resultandcalendar.`TeamResultAndCalendarActivity$Companion$TabType` as TabType
import fr.ixrotor.ligue1.ui.team.videos.TeamVideosActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubApiServer
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** A team's screen (summaries, players, results, calendar, follow) and the screens its "see all" buttons open. */
@RunWith(RobolectricTestRunner::class)
class TeamTest {
    companion object {
        /**
         * One user for every test in the class. Each test changes this user's subscriptions, so
         * checks on them rely on the order of steps within a test.
         */
        const val PHONE = "+33600000801"

        /** The day of the calendar's match: the stub's day 4 lies a week after today, in its zone. */
        val CALENDAR_DAY: String = LocalDate.now(ZoneId.of("Europe/Paris")).plusDays(7).format(DateTimeFormatter.ofPattern("dd/MM"))

        @BeforeClass
        @JvmStatic
        fun stubServer() {
            StubApiServer.shared()
        }
    }

    @Before
    fun signedIn() {
        AppRun.signIn(PHONE)
        AppRun.onboarded()
    }

    /** The team as a deep link opens it (ligue1://app/team/t1). */
    private fun team() = AppRun.launch(TeamActivity::class.java, TeamActivity.getIntent(AppRun.app, "t1"), 200)

    /**
     * Class.forName on the intent's target lets one helper launch whichever screen a button
     * opened. The unchecked cast holds for the activity classes these intents name.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) = AppRun.launch(Class.forName(intent.component!!.className) as Class<Activity>, intent, 150)

    /**
     * This user's followed teams, as the server stores them.
     */
    private fun teams() = (AppRun.server.user(PHONE)!!["subscriptions"] as Map<*, *>)["teams"]

    @Test
    fun theTeamShowsTheServersSectionsAndFollowingItChangesTheUsersTeams() {
        val screen = team()
        val texts = AppRun.texts(screen)
        listOf("Football Club de Rivebelle", "Le résumé commenté : Rivebelle - Clairmarais", "M. Kerbrat", "Montclair", "Hautefort", CALENDAR_DAY)
            .forEach { assertTrue("$it in $texts", texts.contains(it)) }
        val follow = screen.findViewById<View>(R.id.fragment_team_subscription)
        // getLocationInWindow writes the top edge into index 1. That edge plus the height must not
        // pass the window's decor height.
        assertTrue("the follow button lies within the screen", follow.height > 0 && IntArray(2).also(follow::getLocationInWindow)[1] + follow.height <= screen.window.decorView.height)

        screen.findViewById<View>(R.id.fragment_team_subscription).performClick()
        AppRun.idle()
        assertEquals(listOf("t1"), teams())
        // After following, the button's text changes to "Suivie".
        assertTrue(AppRun.texts(screen).contains("Suivie"))

        screen.findViewById<View>(R.id.fragment_team_subscription).performClick()
        AppRun.idle()
        // A second click unfollows, and the server then holds an empty list for the user's teams.
        assertEquals(emptyList<String>(), teams())

        // The calendar's match: its bell subscribes to the match, the row opens it.
        val calendar = screen.findViewById<RecyclerView>(R.id.fragment_team_calendar_recycler).getChildAt(0)
        calendar.findViewById<View>(R.id.item_match_planned_subscription).performClick()
        AppRun.idle()
        // The planned match's bell adds g41 to the user's followed games.
        assertEquals(listOf("g41"), (AppRun.server.user(PHONE)!!["subscriptions"] as Map<*, *>)["games"])
        calendar.findViewById<View>(R.id.item_match_planned_match_click).performClick()
        assertEquals(MatchActivity::class.java.name, AppRun.opened(screen)!!.component!!.className)
    }

    @Test
    fun seeAllOpensTheTeamsPlayersResultsCalendarAndVideos() {
        val screen = team()
        // Clicks a "see all" button and returns the intent the team screen then started.
        fun seeAll(button: Int): Intent {
            screen.findViewById<View>(button).performClick()
            return AppRun.opened(screen)!!
        }

        val players = open(seeAll(R.id.fragment_team_players_see_all_btn).also { assertEquals(TeamPlayersActivity::class.java.name, it.component!!.className) })
        assertTrue(AppRun.texts(players).containsAll(listOf("Défenseur", "Y. Berthou", "T. Lanvin")))
        // The row at adapter position 1 must open the screen for player p11.
        players.findViewById<RecyclerView>(R.id.activity_team_players_recycler).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val player = AppRun.opened(players)!!
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals("p11", player.getStringExtra("KEY_PLAYER_ID"))

        val results = open(seeAll(R.id.fragment_team_results_see_all_btn).also { assertEquals(TeamResultAndCalendarActivity::class.java.name, it.component!!.className) })
        assertTrue(AppRun.texts(results).containsAll(listOf("Journée 1", "Montclair", "Journée 2", "Valombre")))
        // Selecting the second tab shows the calendar, whose day 4 match carries the day computed
        // above.
        results.findViewById<TabLayout>(R.id.activity_team_result_and_calendar_tab_layout).getTabAt(1)!!.select()
        AppRun.idle()
        assertTrue(AppRun.texts(results).containsAll(listOf("Journée 4", CALENDAR_DAY, "Hautefort")))

        // This opened screen is checked by its texts only.
        val calendar = open(seeAll(R.id.fragment_team_calendar_see_all_btn))
        assertTrue(AppRun.texts(calendar).containsAll(listOf("Journée 4", "Hautefort")))

        val videos = open(seeAll(R.id.fragment_team_summaries_see_all_btn).also { assertEquals(TeamVideosActivity::class.java.name, it.component!!.className) })
        assertTrue(AppRun.texts(videos).containsAll(listOf("Le résumé commenté : Rivebelle - Clairmarais", "Le résumé : Rivebelle - Clairmarais")))
    }

    /** Deep links give only the team's id: the screens load the team from the server; an unknown team shows the error. */
    @Test
    fun theTeamsScreensOpenedByIdLoadItAndAnUnknownTeamShowsTheError() {
        // Opened with the team id alone, the players' screen still shows the team's name, loaded
        // from the server.
        val players = AppRun.launch(TeamPlayersActivity::class.java, TeamPlayersActivity.getIntent(AppRun.app, "t2"), 120)
        assertTrue(AppRun.texts(players).containsAll(listOf("Montclair", "L. Aubanel", "E. Roumieux")))
        val results = AppRun.launch(TeamResultAndCalendarActivity::class.java, TeamResultAndCalendarActivity.getIntent(AppRun.app, "t1", TabType.RESULTS), 120)
        assertTrue(AppRun.texts(results).containsAll(listOf("Rivebelle", "Journée 1", "Montclair")))
        // t99 is an id the server has no team for, so the screen shows the error text and the
        // retry button.
        val unknown = AppRun.launch(TeamActivity::class.java, TeamActivity.getIntent(AppRun.app, "t99"), 120)
        assertTrue(AppRun.texts(unknown).containsAll(listOf("Une erreur est survenue", "Réessayer")))
    }
}
