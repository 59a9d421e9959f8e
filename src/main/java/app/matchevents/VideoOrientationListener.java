/*
 * Turns device orientation angles into screen updates for four owners chosen by constructor: the
 * match events fragment (kind 0), the full-landscape player (1), the full player (2) and the
 * standard player (3). Each reported angle is stored on its owner. The fragment just forwards the
 * angle to its callback, while the player activities post a delayed orientation task on their
 * player view when the device turns away from the current layout.
 */
package app.matchevents;

import android.content.Context;
import android.view.OrientationEventListener;

import app.player.FullLandRotationRunnable;
import app.player.FullScreenOrientationRunnable;
import app.player.OrientationTask;
import app.support.OrientationCallback;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.ui.video.FullLandVideoPlayerActivity;
import fr.ixrotor.ligue1.ui.video.FullVideoPlayerActivity;
import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity;

import orientation.OrientationUtils;

import layouts.ButtonBinding;

import ui.binding.ContentBinding;
import ui.binding.RowViews;

public final class VideoOrientationListener extends OrientationEventListener {
    public final int kind;
    public final Object owner;

    /**
     * Unlike the activity constructors, this one takes a separate Context, because a fragment is
     * not itself a Context.
     */
    public VideoOrientationListener(MatchEventsFragment matchEventsFragment, Context context) {
        super(context);
        this.kind = 0;
        this.owner = matchEventsFragment;
    }

    @Override // android.view.OrientationEventListener
    public final void onOrientationChanged(int i) {
        OrientationCallback callback;
        switch (this.kind) {
            case 0:
                MatchEventsFragment matchEventsFragment = (MatchEventsFragment) this.owner;
                // Forwarding happens only while the fragment has a callback; after releasePlayer
                // clears it, only lastOrientation updates.
                if ((callback = matchEventsFragment.orientationCallback) != null) {
                    callback.onOrientation(i);
                }
                matchEventsFragment.lastOrientation = i;
                return;
            case 1:
                FullLandVideoPlayerActivity fullLandVideoPlayerActivity = (FullLandVideoPlayerActivity) this.owner;
                // Landscape angles post rotation task 0 only while fullscreen is set, but portrait
                // angles post task 1 whether fullscreen is set or not.
                if (fullLandVideoPlayerActivity.fullscreen && OrientationUtils.isLandscape(i)) {
                    ButtonBinding buttonBinding = fullLandVideoPlayerActivity.binding;
                    // A null binding never reaches postDelayed; the branch ends by throwing.
                    if (buttonBinding == null) {
                        v_2.G("binding");
                        throw null;
                    }
                    ((StyledPlayerView) buttonBinding.playerView).postDelayed(new FullLandRotationRunnable(fullLandVideoPlayerActivity, 0), 500L);
                } else if (OrientationUtils.isPortrait(i)) {
                    ButtonBinding buttonBinding2 = fullLandVideoPlayerActivity.binding;
                    if (buttonBinding2 == null) {
                        v_2.G("binding");
                        throw null;
                    }
                    ((StyledPlayerView) buttonBinding2.playerView).postDelayed(new FullLandRotationRunnable(fullLandVideoPlayerActivity, 1), 500L);
                }
                // The angle is saved even when no task was posted.
                fullLandVideoPlayerActivity.savedOrientation = i;
                return;
            case 2:
                FullVideoPlayerActivity fullVideoPlayerActivity = (FullVideoPlayerActivity) this.owner;
                int fullVideoCompanion = FullVideoPlayerActivity.COMPANION;
                // Requested orientation 1 is ActivityInfo's portrait and 0 is landscape, so a task
                // is posted only when the sensed angle disagrees with the requested layout. The
                // task carries the angle, with 0 for the landscape case and 1 for the portrait
                // case. For example, requested 1 with a landscape angle posts a task with 0 after
                // 500 ms, and any other requested value posts nothing.
                if (fullVideoPlayerActivity.getRequestedOrientation() == 1 && OrientationUtils.isLandscape(i)) {
                    RowViews rowViews = fullVideoPlayerActivity.binding;
                    if (rowViews == null) {
                        v_2.G("binding");
                        throw null;
                    } else {
                        ((StyledPlayerView) rowViews.iconView).postDelayed(new FullScreenOrientationRunnable(fullVideoPlayerActivity, i, 0), 500L);
                    }
                } else if (fullVideoPlayerActivity.getRequestedOrientation() == 0 && OrientationUtils.isPortrait(i)) {
                    RowViews rowViews2 = fullVideoPlayerActivity.binding;
                    if (rowViews2 == null) {
                        v_2.G("binding");
                        throw null;
                    } else {
                        ((StyledPlayerView) rowViews2.iconView).postDelayed(new FullScreenOrientationRunnable(fullVideoPlayerActivity, i, 1), 500L);
                    }
                }
                // Assigned on every call, so savedOrientation holds the latest angle even when no
                // rotation task was posted.
                fullVideoPlayerActivity.savedOrientation = i;
                return;
            default:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.owner;
                int videoPlayerCompanion = VideoPlayerActivity.COMPANION;
                // Same rule as for the full player, applied through the standard player's binding;
                // each task is delayed 500 ms on the player view.
                if (videoPlayerActivity.getRequestedOrientation() == 1 && OrientationUtils.isLandscape(i)) {
                    ContentBinding contentBinding = videoPlayerActivity.binding;
                    if (contentBinding == null) {
                        v_2.G("binding");
                        throw null;
                    } else {
                        ((StyledPlayerView) contentBinding.actionView).postDelayed(new OrientationTask(videoPlayerActivity, i, 0), 500L);
                    }
                } else if (videoPlayerActivity.getRequestedOrientation() == 0 && OrientationUtils.isPortrait(i)) {
                    ContentBinding contentBinding2 = videoPlayerActivity.binding;
                    if (contentBinding2 == null) {
                        v_2.G("binding");
                        throw null;
                    } else {
                        ((StyledPlayerView) contentBinding2.actionView).postDelayed(new OrientationTask(videoPlayerActivity, i, 1), 500L);
                    }
                }
                videoPlayerActivity.savedOrientation = i;
                return;
        }
    }

    public VideoOrientationListener(VideoPlayerActivity videoPlayerActivity) {
        super(videoPlayerActivity);
        this.kind = 3;
        this.owner = videoPlayerActivity;
    }

    public VideoOrientationListener(FullVideoPlayerActivity fullVideoPlayerActivity) {
        super(fullVideoPlayerActivity);
        this.kind = 2;
        this.owner = fullVideoPlayerActivity;
    }

    public VideoOrientationListener(FullLandVideoPlayerActivity fullLandVideoPlayerActivity) {
        super(fullLandVideoPlayerActivity);
        this.kind = 1;
        this.owner = fullLandVideoPlayerActivity;
    }
}
