package app.player;

import app.callbacks.ButtonClickHandler;
import app.collections.EmptyItemList;
import app.common.Unit;
import app.lambdas.LambdaBase;
import app.matchevents.VideoOrientationListener;

import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity;

/**
 * Mode 0 clears the activity's adapter with the empty item list and returns Unit. Any other mode
 * builds a new VideoOrientationListener on every call.
 */
public final class PlayerInitializer extends LambdaBase implements ButtonClickHandler {
    public final int mode;
    public final VideoPlayerActivity activity;

    public PlayerInitializer(VideoPlayerActivity videoPlayerActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = videoPlayerActivity;
    }

    @Override
    public final Object create() {
        switch (this.mode) {
            case 0:
                this.activity.adapter.p(EmptyItemList.INSTANCE);
                return Unit.INSTANCE;
            default:
                return new VideoOrientationListener(this.activity);
        }
    }
}
