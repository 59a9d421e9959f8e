/*
 * Owns one lazily built ExoPlayer and plays one Media at a time, loading either a DRM-protected
 * DASH stream or a progressive file through a download-cache data source. As the player's
 * listener, it turns ended playback into view state and a process-wide count that can mark the app
 * review as ready. Track and surface changes update the bitrate ladder and limit in qualityHelper.
 * Errors trigger either a delayed re-prepare or an ERROR state. The track selector and
 * qualityHelper share one tracker. Callers go through playVideo, which creates the player before
 * loading, and onCleared unregisters and releases everything.
 */
package app.core.state

import app.analytics2.AnalyticsHolder
import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import app.cache.AppEnvironment
import fr.ixrotor.ligue1.FreeLigue1Application
import fr.ixrotor.ligue1.core.model.Media
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.Trackable
import fr.ixrotor.ligue1.core.model.Video
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import app.license.LicenseDrmCallback
import app.license.WifiStateReceiver
import app.player.bitrate.BitrateLimitedTrackSelectionFactory
import app.player.bitrate.PlayerQualityHelper
import app.review.AppReviewManager
import app.review.ReviewData
import app.review.ReviewStatus
import app.core.state.StateHolder as PlayerListener

open class VideoPlayerViewModel(application: Application) : AndroidViewModel(application),
    Player.Listener {

    companion object {

        /**
         * Shared by every instance in the process, so ended videos are counted across players and
         * screens; nothing here resets it.
         */
        private var readyCount = 0

        fun isReadyForReview(): Boolean {
            val status = AppReviewManager.reviewState.value.state
            return status == ReviewStatus.READY_FOR_REVIEW || status == ReviewStatus.ONGOING
        }
    }

    /** The companion's check, for callers that ask through the view model. */
    fun isReadyForReview(): Boolean = Companion.isReadyForReview()

    /**
     * Created on the first getPlayer call and released and nulled in onCleared; loadMedia and the
     * seek methods do nothing while it is null.
     */
    @JvmField var player: ExoPlayer? = null

    @JvmField var media: Media? = null
    /**
     * Set by playVideo and not cleared here; while true, errors without a RepositoryException in
     * their cause chain are retried instead of reported.
     */
    @JvmField var playRequested: Boolean = false
    private var mediaIndex: Int = 0

    private val dataSourceFactory: CacheDataSource.Factory

    private val listener = PlayerListener(this)

    /**
     * One instance is used both by the track selection factory built in getPlayer and by
     * qualityHelper, so limits the helper computes reach track selection.
     */
    private val tracker = playback.TrackSelectionLimiter()

    @JvmField val qualityHelper = PlayerQualityHelper(tracker)

    private val mainHandler = Handler(Looper.getMainLooper())

    private val mutableState = MutableLiveData<ViewState>()
    @JvmField val state : LiveData<ViewState> = mutableState

    private val reviewState = AppReviewManager.reviewState

    /** Each ended video, once onPlaybackStateChanged has counted it for the review. */
    private val ended = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The review state, as the player screens collect it: on each change, and again on each ended video (they leave or go back to portrait then). */
    val reviewEvents = merge(reviewState, ended.map { reviewState.value })

    init {
        val httpDataSourceFactory =
            DefaultHttpDataSource.Factory().setUserAgent(AppEnvironment.deviceInfo)
        val app = application as FreeLigue1Application
        // Reads go through the app's download cache first, and misses fall back to the default
        // source, whose network part sends AppEnvironment.deviceInfo as user agent.
        dataSourceFactory = CacheDataSource.Factory()
            .setCache(app.downloadCache)
            .setUpstreamDataSourceFactory(
                DefaultDataSource.Factory(app.applicationContext, httpDataSourceFactory)
            )

        WifiStateReceiver.registeredPlayers += listener
    }

    private val progressRunnable = Runnable {
        sendTrackingEvent(TrackingEvent.PLAY)
    }

    /**
     * Initializers run in declaration order, so this block must stay below progressRunnable, which
     * is set only there; the runnable fires once, a second after construction, and sends nothing
     * if no media is loaded by then.
     */
    init {
        mainHandler.postDelayed(progressRunnable, 1_000)
    }

    override fun onCleared() {
        Log.d("VideoPlayerViewModel", "onCleared")
        // Media is cleared before release, so any later tracking call finds no media and sends
        // nothing.
        player?.playWhenReady = false
        media = null
        mainHandler.removeCallbacks(progressRunnable)
        WifiStateReceiver.registeredPlayers -= listener

        Log.d("VideoPlayerViewModel", "release player")
        player?.removeListener(this)
        player?.release()
        player = null
    }

    fun getPlayer(): ExoPlayer {
        var player = this.player
        if (player == null) {
            val app = getApplication<Application>()
            val selector = BitrateLimitedTrackSelectionFactory(tracker)
            // Track choice is bounded by the tracker-backed factory; within that bound, the
            // selector is told to prefer the highest supported bitrate.
            player = ExoPlayer.Builder(app)
                .setTrackSelector(
                    DefaultTrackSelector(app, selector).also {
                        it.parameters = it.buildUponParameters().apply {
                            setForceHighestSupportedBitrate(true)
                            setForceLowestBitrate(false)
                        }.build()
                    })
                .build().also {
                    it.addListener(this)
                }
            this.player = player
        }
        return player
    }

    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_ENDED) {
            mutableState.setValue(PlaybackEvent.ENDED)

            // Pre-increment makes the first ended video 1 and the second 2, so only the second
            // ended video in the process, with reviews enabled, sets READY_FOR_REVIEW; the third
            // and later do not.
            val count = ++readyCount
            // check app reviews enabled, then ask after the second finished video
            if (AppReviewManager.enabled && count == 2) {
                AppReviewManager.updateState(
                    ReviewStatus.READY_FOR_REVIEW,
                    ReviewData(count),
                )
            }
            // Emitted after the review update, so reviewEvents maps it to the new state; the
            // one-slot buffer lets tryEmit succeed without suspending, and with no collector the
            // event is dropped.
            ended.tryEmit(Unit)
        }
    }

    /** The player's size on screen, with the network, sets the bitrate limit (PlayerQualityHelper). */
    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        qualityHelper.resolution = Pair(width, height)
        qualityHelper.updateBitrateLimit()
    }

    override fun onTracksChanged(tracks: Tracks) {
        Log.i("PlayerQualityHelper", "onTracksInfoChanged")

        qualityHelper.bitrateLadder = tracks.parse()
        qualityHelper.updateBitrateLimit()
    }

    /**
     * Keeps formats from every group that have a positive width and height, which leaves video
     * formats only, without checking whether a format is supported or selected.
     */
    private fun Tracks.parse(): List<Format> {
        val tracks : MutableList<Format> =
            // Keep only the formats of each group that have a video size
            groups.flatMapTo(ArrayList()) { group ->
                val mediaGroup = group.mediaTrackGroup
                (0 until mediaGroup.length) // Get the total number of tracks in the group
                    .mapNotNull { i ->
                        val format = mediaGroup.getFormat(i)
                        // Bitrate is in bits per second, so dividing by 8_000 gives kilobytes per
                        // second: 4_000_000 becomes 500.
                        format.takeIf { format.width > 0 && format.height > 0 }?.also {
                            Log.i(
                                "PlayerQualityHelper",
                                "${it} = ${it.bitrate / 8_000} kB/s",
                            )
                        }
                    }
            }
        // Sort from highest bitrate to lowest
        tracks.sortByDescending { format -> format.bitrate }

        // Highest bitrate comes first; formats with unknown bitrate (Format.NO_VALUE, -1) end up
        // last.
        return tracks
    }

    override fun onPlayerError(error: PlaybackException) {
        // Walks error.cause and its own causes in turn and takes the first RepositoryException;
        // the PlaybackException itself is not tested.
        val retryException = generateSequence(error.cause) { it.cause }.filterIsInstance<RepositoryException>().firstOrNull()
        if (playRequested && retryException == null) {
            Log.w("VideoPlayerViewModel", "onPlayerError -> retry", error)
            viewModelScope.launch(Dispatchers.Default) {
                // The job waits 500 ms off the main thread, then re-prepares on the main thread; a
                // further error comes back here and is handled the same way.
                PlaybackRetryJob(this@VideoPlayerViewModel)()
            }
        } else {
            Log.e("VideoPlayerViewModel", "onPlayerError", error)
            mutableState.setValue(
                PlaybackEvent.ERROR(error, retryException)
            )
        }
    }

    fun loadMedia(media: Media, timeStamp: Long) {
        val mediaSource: MediaSource
        val video = media.video
        try {
            if (video is Video.SecureVideo) {
                Log.d("VideoPlayerViewModel", "Secure video available")
                // The DRM session manager fetches licenses through LicenseDrmCallback with the
                // video's widevineUrl and is handed to a DASH source for horizontalDashUrl, read
                // through the cached data source.
                val drmProvider = DefaultDrmSessionManager.Builder()
                    .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID) {
                        WidevineDrmProvider(this).acquireExoMediaDrm(it)
                    }
                    .build(LicenseDrmCallback(video.widevineUrl))

                mediaSource = DashMediaSource.Factory(dataSourceFactory)
                    .setDrmSessionManagerProvider {
                        drmProvider
                    }
                    .createMediaSource(
                        MediaItem.Builder()
                            .setUri(Uri.parse(video.horizontalDashUrl))
                            .build()
                    )

            } else if (video is Video.ClassicVideo) {
                Log.d("VideoPlayerViewModel", "Secure video unavailable")
                mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(
                        MediaItem.Builder()
                            .setUri(Uri.parse(video.mobileHD))
                            .build()
                    )
            } else {
                // Any other kind of video value is reported as unavailable, and the player is left
                // unchanged.
                mutableState.setValue(PlaybackEvent.UNAVAILABLE)
                return
            }
        } catch (e: NullPointerException) {
            mutableState.setValue(PlaybackEvent.UNAVAILABLE)
            return
        }
        // Media is set only after a source was built, so after a failed load the previous media
        // stays, and the next playVideo with the new media tries again.
        this.media = media
        mediaIndex = 0
        // timeStamp is the start position in milliseconds; with no player yet nothing is loaded,
        // but the tracking event and the history save still happen.
        player?.setMediaSource(mediaSource, timeStamp)
        player?.prepare()
        sendTrackingEvent(TrackingEvent.PLAY)
        viewModelScope.launch {
            PlaybackHistory.save(media)
        }
    }

    fun playVideo(media: Media, playerView: StyledPlayerView, timeStamp: Long) {
        Log.d("VideoPlayerViewModel", "playVideo")
        // The player must exist before loadMedia, which acts only on an existing player.
        getPlayer()
        playerView.post { playerView.player = getPlayer() }
        // Uses Media equality, so playing the current media again keeps its position instead of
        // reloading from timeStamp.
        if (media != this.media) {
            loadMedia(media, timeStamp)
        }
        playRequested = true
        this.player?.playWhenReady = true
    }

    /**
     * Pause video if playing
     */
    fun pausePlayback() {
        Log.d("VideoPlayerViewModel", "pauseVideo")
        this.player?.playWhenReady = false
    }

    /**
     * Send tracking event to analytics
     * @see [AnalyticsHolder]
     */
    fun sendTrackingEvent(event: TrackingEvent) {
        val trackable: Trackable = media ?: return
        val eventName = event.eventName
        Log.i("VideoPlayerViewModel", "sendTrackingEvent $eventName")
        AnalyticsHolder.getAnalytics().logEvent(
            eventName,
            Bundle().apply {
                // Each tag pair becomes a string extra; a repeated key keeps the last value.
                trackable.tagProperties.forEach { tag ->
                    putString(tag.first, tag.second)
                }
            }
        )
    }

    fun seekForward() {
        // Positions are in milliseconds, so from 25_000 this seeks to 35_000.
        player?.also { it.seekTo(it.currentPosition + 10_000) }
    }

    fun seekBack() {
        player?.also { it.seekTo(it.currentPosition - 10_000) }
    }
}
