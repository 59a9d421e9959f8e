/*
 * Zero-argument callback bound to the video player activity whose result depends on mode. Mode 0
 * replaces the adapter's contents with an empty list and returns Unit. Any other mode builds and
 * returns a new VideoOrientationListener for that activity.
 */
package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.matchevents.VideoOrientationListener;

import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity;

public final class PlayerInitializer extends Lambda implements Function0 {
    public final int mode;
    public final VideoPlayerActivity activity;

    public PlayerInitializer(VideoPlayerActivity videoPlayerActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = videoPlayerActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.activity.adapter.submitList(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            default:
                return new VideoOrientationListener(this.activity);
        }
    }
}
