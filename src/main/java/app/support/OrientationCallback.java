// Installed by MatchEventsFragment while an event's video plays inline: turning the phone to landscape opens that video full screen where it is.
package app.support;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.matchevents.MatchEventsFragment;
import fr.ixrotor.ligue1.core.model.MatchEvent;
import orientation.OrientationUtils;

public final class OrientationCallback {
    public final StyledPlayerView playerView;
    public final MatchEventsFragment fragment;
    public final MatchEvent event;
    public final int kind;

    public OrientationCallback(StyledPlayerView playerView, MatchEventsFragment fragment, MatchEvent event, int kind) {
        this.playerView = playerView;
        this.fragment = fragment;
        this.event = event;
        this.kind = kind;
    }

    /** Called before the fragment records the angle, so lastOrientation still holds the previous one. */
    public final void onOrientation(int orientation) {
        MatchEventsFragment fragment = this.fragment;
        if (!fragment.inFullscreen && OrientationUtils.isLandscape(orientation) && !OrientationUtils.isLandscape(fragment.lastOrientation)) {
            Player player = this.playerView.getPlayer();
            fragment.openFullscreenVideo(this.event, player != null ? player.getCurrentPosition() : 0L);
        }
    }
}
