/*
 * Robolectric tests of the video screens, run against the one loopback server that
 * StubApiServer.shared() starts for the class, with a user signed in and onboarded before each
 * test. Most tests open VideoPlayerActivity through open(), which fetches a summary and launches
 * the player with it in the intent. play() then drives the main looper in steps until a condition
 * holds. The assertions read the views, the server's request log, shared preferences,
 * repositories, the log and the last toast.
 */
package fr.ixrotor.ligue1.ui.video

import android.content.Intent
import android.os.Looper
import android.view.OrientationEventListener
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.state.ActivityCompanion
import app.core.state.Loading
import app.matchevents.MatchEventsFragment
import app.license.LicenseDrmCallback
import app.repository.AuthTokenStore
import app.repository.EpisodeRepository
import app.repository.SummariesRepository
import app.repository.UserRatingRepository
import com.google.firebase.provider.FirebaseInitProvider
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import fr.ixrotor.ligue1.AppRun
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.Media
import fr.ixrotor.ligue1.core.model.Video
import fr.ixrotor.ligue1.ui.components.views.RatingBarSvg
import fr.ixrotor.ligue1.ui.match.MatchActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stubserver.StubApiServer
import java.time.Duration

/** The video player on a summary from the server: its header, the opened mark, the rating, the refused licence; classic videos played to their end, a match event's full screen. */
@RunWith(RobolectricTestRunner::class)
class VideoTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubServer() {
            // Runs once before any test: shared() starts the server only on first use and points
            // the ligue1.api.url and ligue1.image.url properties at it, so every request below
            // goes to that one server.
            StubApiServer.shared()
        }
    }

    @Before
    fun signedIn() {
        // The number has the form the server's SMS check accepts for +33: 12 characters with a 6
        // right after the country code.
        AppRun.signIn("+33600000014")
        AppRun.onboarded()
    }

    /** Opens the player as the lists do: the summary from the server in the intent. */
    private fun open(id: String) = open(runBlocking { SummariesRepository.getSummary(id) })

    /**
     * The intent carries the Media itself, so open(id) first blocks on the server fetch and hands
     * the player the summary as the server returned it.
     */
    private fun open(media: Media): VideoPlayerActivity = AppRun.launch(VideoPlayerActivity::class.java, ActivityCompanion.createIntent(AppRun.app, media), 160)

    /** Lets the player play until [done], for at most about 20 s: the shared clock advances (the player's thread waits on it) with the main looper. */
    private fun play(done: () -> Boolean) = repeat(200) {
        // The return leaves play itself, as repeat is inline; if done never holds, play just ends
        // after 200 rounds, so a test fails only on what it checks afterwards.
        if (done()) return
        // 200 rounds of 100 ms give about 20 s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // A short real pause, so that work on other threads, such as the server's handler threads,
        // can move on between looper steps.
        Thread.sleep(10)
    }

    @Test
    fun aGoalShowsItsSummaryIsMarkedOpenedAndItsRatingReachesTheServer() {
        val player = open("goal-g11-1")
        val summary = runBlocking { SummariesRepository.getSummary("goal-g11-1") }
        assertTrue(AppRun.texts(player).toString(), AppRun.texts(player).contains(summary.title))
        // The server serves a classic video's files under media/<name>/, so this request shows the
        // player fetched the goal's video.
        assertTrue(AppRun.server.requestLog().any { it.startsWith("GET /media/goal-g11-1/") })
        // The !! fails the test with a NullPointerException if nothing was ever stored under this
        // key.
        assertTrue(AuthTokenStore.sharedPrefs.getStringSet("OPENED_VIDEO_ID_LIST", null)!!.contains("goal-g11-1"))

        player.findViewById<View>(R.id.video_player_header_summary_rating_text).performClick()
        AppRun.idle()
        val sheet = player.supportFragmentManager.fragments.last().requireView()
        assertFalse(sheet.findViewById<View>(R.id.fragment_bottomsheet_rating_validate).isEnabled)
        sheet.findViewById<RatingBarSvg>(R.id.fragment_bottomsheet_rating_bar).rating = 4f
        sheet.findViewById<View>(R.id.fragment_bottomsheet_rating_validate).performClick()
        AppRun.idle(120)
        // 4 is inside the 1 to 5 range that the server's v2/users/marks route accepts; any other
        // mark gets a 400.
        assertEquals(4, runBlocking { UserRatingRepository.getRating(summary) }!!.rating)
    }

    @Test
    fun theRatingSheetOutlivesTheScreenBeingRecreatedAndStillSendsItsRating() {
        val summary = runBlocking { SummariesRepository.getSummary("goal-g11-1") }
        // Creating FirebaseInitProvider initialises Firebase, so it is set up before the activity
        // is built.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, AppRun.app.packageName + ".firebaseinitprovider")
        // An ActivityController instead of AppRun.launch, which returns only the activity, because
        // the test needs recreate() below.
        val screen = Robolectric.buildActivity(VideoPlayerActivity::class.java, ActivityCompanion.createIntent(AppRun.app, summary)).setup()
        AppRun.idle(160)
        screen.get().findViewById<View>(R.id.video_player_header_summary_rating_text).performClick()
        AppRun.idle()
        // As on a turn of the phone: the system builds the shown sheet again by itself.
        screen.recreate()
        AppRun.idle(160)
        // After recreate, get() returns the new activity; the sheet found here is the one restored
        // with it, not one opened by a new click.
        val sheet = screen.get().supportFragmentManager.fragments.last().requireView()
        sheet.findViewById<RatingBarSvg>(R.id.fragment_bottomsheet_rating_bar).rating = 2f
        sheet.findViewById<View>(R.id.fragment_bottomsheet_rating_validate).performClick()
        AppRun.idle(120)
        assertEquals(2, runBlocking { UserRatingRepository.getRating(summary) }!!.rating)
    }

    @Test
    fun aGoalsAndAnEpisodesVideosPlayToTheirEndWithNoRetry() {
        for (media in runBlocking { listOf(SummariesRepository.getSummary("goal-g11-1"), EpisodeRepository.getEpisode("ep11")) }) {
            val player = open(media).viewModel
            // Each video must reach STATE_ENDED within play's 20 s; the assertion below then tells
            // whether the end was handled.
            play { player.player!!.playbackState == Player.STATE_ENDED }
            // PlaybackEvent.ENDED, on which the screen goes back to portrait if it was turned.
            assertTrue(player.state.value is Loading)
        }
        // Checked once after both videos, since ShadowLog keeps the messages of the whole test.
        assertTrue(ShadowLog.getLogsForTag("VideoPlayerViewModel").none { "retry" in it.msg })
    }

    @Test
    fun turningAMatchEventsVideoToLandscapeOpensTheFullScreenPlayerWhichPlaysItAndLeaves() {
        val match = AppRun.launch(MatchActivity::class.java, MatchActivity.createIntent(AppRun.app, "g11", null))
        val events = match.supportFragmentManager.fragments.filterIsInstance<MatchEventsFragment>().first { it.isResumed }
        val rows = events.requireView().findViewById<RecyclerView>(R.id.fragment_match_events_recycler)
        // A lambda, not a value: rows change as the list binds, so each call looks again for a row
        // whose play button is shown.
        val goal = { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.item_match_event_play_button).isShown } }
        play { goal() != null }
        goal()!!.findViewById<View>(R.id.item_match_event_image).performClick()
        play { events.viewModel.player!!.currentPosition > 0 }
        // The phone turns to landscape while the event's video plays in its row (as the orientation sensor reports it).
        (events.orientationListener.value as OrientationEventListener).onOrientationChanged(90)
        val next = AppRun.opened(match)!!
        assertEquals(FullLandVideoPlayerActivity::class.java.name, next.component!!.className)

        // Robolectric does not start an activity on startActivity, so the full-screen player is
        // launched here with that Intent.
        val full = AppRun.launch(FullLandVideoPlayerActivity::class.java, next)
        play { full.isFinishing }
        // It left at the video's end.
        assertTrue(full.isFinishing)
        assertEquals(Player.STATE_ENDED, full.viewModel.player!!.playbackState)
    }

    @Test
    fun offWifiAFullScreenPlayerIsLimitedInBitrate() {
        val player = open("goal-g11-1")
        player.viewModel.onSurfaceSizeChanged(1920, 1080) // as the player reports its full-screen surface
        val limiter = player.viewModel.qualityHelper.trackSelectionLimiter
        // wifi_state 1 is WifiManager.WIFI_STATE_DISABLED; the 3 sent below is WIFI_STATE_ENABLED.
        AppRun.app.sendBroadcast(Intent("android.net.wifi.WIFI_STATE_CHANGED").putExtra("wifi_state", 1))
        AppRun.idle(4)
        // Off Wi-Fi with a 1920 by 1080 surface, the limiter caps the bitrate at 3,200,000; once
        // Wi-Fi is back, the null below means no cap.
        assertEquals(3_200_000L, limiter.maxBitrate)
        AppRun.app.sendBroadcast(Intent("android.net.wifi.WIFI_STATE_CHANGED").putExtra("wifi_state", 3))
        AppRun.idle(4)
        assertEquals(null, limiter.maxBitrate)
    }

    @Test
    fun aMatchSummaryHasNoRatingAndItsRefusedLicenceShowsAnError() {
        val player = open("s11c")
        // A match summary (not a goal) offers no rating.
        assertEquals(View.GONE, player.findViewById<View>(R.id.video_player_header_summary_rating_text).visibility)
        val video = runBlocking { SummariesRepository.getSummary("s11c") }.video as Video.SecureVideo
        // The licence request as the player's DRM session makes it; the stand-in refuses it.
        val refused = try {
            // The server answers v2/drm/license with 403 need_subscription for a user without
            // premium, 403 invalid_subscription for one with it, and 401 with no user.
            LicenseDrmCallback(video.widevineUrl).executeKeyRequest(C.WIDEVINE_UUID, ExoMediaDrm.KeyRequest(byteArrayOf(1, 2, 3), video.widevineUrl))
            // Reaching here means the request did not fail; the null then makes the !! below fail
            // the test.
            null
        } catch (e: MediaDrmCallbackException) {
            e
        }!!
        // Log lines end with "-> status", so endsWith("403") reads the answer's status.
        assertTrue(AppRun.server.requestLog().any { it.startsWith("POST /v2/drm/license") && it.endsWith("403") })
        val code = PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED
        // A source error holding a DrmSessionException with the licence-acquisition code is the
        // shape in which ExoPlayer reports a failed licence; onPlayerError is called directly with
        // it.
        player.viewModel.onPlayerError(ExoPlaybackException.createForSource(DrmSession.DrmSessionException(refused, code), code))
        AppRun.idle()
        assertEquals(player.getString(R.string.error_generic), ShadowToast.getTextOfLatestToast())
    }
}
