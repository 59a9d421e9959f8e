/*
 * Opens a player's screen with only the player id as an extra, then checks the details and the six
 * stat values against the server's data. It then checks that the follow button writes the player
 * into the user's subscriptions on the server. Last, it checks that the goals' "see all" opens the
 * goals screen, whose first row opens the video player. The steps must run in this order, because
 * following changes the server state that later reads depend on.
 */
package fr.ixrotor.ligue1.ui.player

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.ixrotor.ligue1.AppRun
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.ui.player.goals.PlayerGoalsActivity
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubApiServer

/** A player's details, stats and goals from the server, following the player, and his goals' screen. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    companion object {
        /**
         * One phone for the class, so the subscriptions read back from the server belong to the
         * user signed in here.
         */
        const val PHONE = "+33600000802"

        @BeforeClass
        @JvmStatic
        fun stubServer() {
            StubApiServer.shared()
        }
    }

    @Test
    fun thePlayerShowsTheServersDetailsStatsAndGoalsAndFollowingChangesTheUsersPlayers() {
        AppRun.signIn(PHONE)
        AppRun.onboarded()
        // As a line-up or a team's players open it.
        val screen = AppRun.launch(PlayerActivity::class.java, Intent(AppRun.app, PlayerActivity::class.java).putExtra("KEY_PLAYER_ID", "p15"), 150)
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        assertEquals("Ilan", text(R.id.activity_player_first_name))
        assertEquals("Ivoirienne", text(R.id.activity_player_nationality_value))
        assertEquals("188 cm", text(R.id.activity_player_height_value))
        // Values are matched by position: played 3, timing 255, goals 4, assists 1, yellow cards
        // 0, red cards 0.
        assertEquals(listOf("3", "255", "4", "1", "0", "0"), listOf(R.id.activity_player_played_value, R.id.activity_player_timing_value,
            R.id.activity_player_goals_value, R.id.activity_player_assist_value, R.id.activity_player_yellow_value, R.id.activity_player_red_value).map(::text))
        assertTrue(AppRun.texts(screen).contains("I. Morvan (27') - Rivebelle / Clairmarais"))

        screen.findViewById<View>(R.id.activity_player_subscription).performClick()
        // The follow request has to reach the server before its subscriptions are read.
        AppRun.idle()
        // The players list must be exactly this one player, so a follow left over from another
        // test for this user would make it differ.
        assertEquals(listOf("p15"), (AppRun.server.user(PHONE)!!["subscriptions"] as Map<*, *>)["players"])

        screen.findViewById<View>(R.id.activity_player_goals_see_all_btn).performClick()
        val next = AppRun.opened(screen)!!
        assertEquals(PlayerGoalsActivity::class.java.name, next.component!!.className)
        // The intent the button built is launched as it is, so PlayerGoalsActivity gets exactly
        // the extras the player screen put in it.
        val goals = AppRun.launch(PlayerGoalsActivity::class.java, next)
        assertTrue(AppRun.texts(goals).containsAll(listOf("4 buts", "I. Morvan (27') - Rivebelle / Clairmarais")))
        // findViewHolderForAdapterPosition returns null if the first row is not laid out, and then
        // the !! fails the test.
        goals.findViewById<RecyclerView>(R.id.activity_player_goals_recycler).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(VideoPlayerActivity::class.java.name, AppRun.opened(goals)!!.component!!.className)
    }
}
