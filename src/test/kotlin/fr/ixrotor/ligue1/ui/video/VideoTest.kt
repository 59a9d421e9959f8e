package fr.ixrotor.ligue1.ui.video

import android.content.Intent
import android.view.View
import app.core.state.ActivityCompanion
import app.license.LicenseDrmCallback
import app.repository.AuthTokenStore
import app.repository.SummariesRepository
import app.repository.UserRatingRepository
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import fr.ixrotor.ligue1.AppRun
import fr.ixrotor.ligue1.R
import fr.ixrotor.ligue1.core.model.Video
import fr.ixrotor.ligue1.ui.components.views.RatingBarSvg
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubApiServer

/** Job 14: the video player on a summary from the server: its header, the opened mark, the rating, the refused licence. */
@RunWith(RobolectricTestRunner::class)
class VideoTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubServer() {
            StubApiServer.shared()
        }
    }

    @Before
    fun signedIn() {
        AppRun.signIn("+33600000014")
        AppRun.onboarded()
    }

    /** Opens the player as the lists do: the summary from the server in the intent. */
    private fun open(id: String): VideoPlayerActivity {
        val summary = runBlocking { SummariesRepository.getSummary(id) }
        return AppRun.launch(VideoPlayerActivity::class.java, ActivityCompanion.createIntent(AppRun.app, summary), 160)
    }

    @Test
    fun aGoalShowsItsSummaryIsMarkedOpenedAndItsRatingReachesTheServer() {
        val player = open("goal-g11-1")
        val summary = runBlocking { SummariesRepository.getSummary("goal-g11-1") }
        assertTrue(AppRun.texts(player).toString(), AppRun.texts(player).contains(summary.title))
        assertTrue(AppRun.server.requestLog().any { it.startsWith("GET /media/goal-g11-1/") })
        assertTrue(AuthTokenStore.sharedPrefs.getStringSet("OPENED_VIDEO_ID_LIST", null)!!.contains("goal-g11-1"))

        player.findViewById<View>(R.id.video_player_header_summary_rating_text).performClick()
        AppRun.idle()
        val sheet = player.supportFragmentManager.fragments.last().requireView()
        assertFalse(sheet.findViewById<View>(R.id.fragment_bottomsheet_rating_validate).isEnabled)
        sheet.findViewById<RatingBarSvg>(R.id.fragment_bottomsheet_rating_bar).rating = 4f
        sheet.findViewById<View>(R.id.fragment_bottomsheet_rating_validate).performClick()
        AppRun.idle(120)
        assertEquals(4, runBlocking { UserRatingRepository.getRating(summary) }!!.rating)
    }

    @Test
    fun offWifiAFullScreenPlayerIsLimitedInBitrate() {
        val player = open("goal-g11-1")
        player.viewModel.onSurfaceSizeChanged(1920, 1080) // as the player reports its full-screen surface
        val limiter = player.viewModel.qualityHelper.trackSelectionLimiter
        AppRun.app.sendBroadcast(Intent("android.net.wifi.WIFI_STATE_CHANGED").putExtra("wifi_state", 1))
        AppRun.idle(4)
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
            LicenseDrmCallback(video.widevineUrl).executeKeyRequest(C.WIDEVINE_UUID, ExoMediaDrm.KeyRequest(byteArrayOf(1, 2, 3), video.widevineUrl))
            null
        } catch (e: MediaDrmCallbackException) {
            e
        }!!
        assertTrue(AppRun.server.requestLog().any { it.startsWith("POST /v2/drm/license") && it.endsWith("403") })
        val code = PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED
        player.viewModel.onPlayerError(ExoPlaybackException.createForSource(DrmSession.DrmSessionException(refused, code), code))
        AppRun.idle()
        assertEquals(player.getString(R.string.error_generic), ShadowToast.getTextOfLatestToast())
    }
}
