/*
 * Handles clicks on the regular video player screen, with the behaviour fixed by an action code at
 * construction. Code 0 calls the activity's static callSuperOnBackPressed, and codes 1 and 2 seek
 * back and forward through the view model. Codes 3 and 4 pass orientation 0 or 1 to
 * setOrientation, and any other code calls the activity's own onBackPressed.
 */
package app.player;

import android.view.View;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity;

public final class VideoPlayerClickListener implements View.OnClickListener {

    public final VideoPlayerActivity activity;

    /**
     * Read on each click; values outside 0 to 4 take the default branch.
     */
    public final int action;

    public VideoPlayerClickListener(VideoPlayerActivity videoPlayerActivity, int action) {
        this.action = action;
        this.activity = videoPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Unlike the default branch, this goes through the static callSuperOnBackPressed
                // rather than the activity's onBackPressed.
                VideoPlayerActivity.callSuperOnBackPressed(this.activity);
                return;
            case 1:
                int ORIENTATION_UNSET = VideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", this.activity);
                this.activity.getViewModel().seekBack();
                return;
            case 2:
                int ORIENTATION_UNSET_2 = VideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", this.activity);
                this.activity.getViewModel().seekForward();
                return;
            case 3:
                int ORIENTATION_UNSET_3 = VideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", this.activity);
                this.activity.setOrientation(0);
                return;
            case 4:
                int ORIENTATION_UNSET_4 = VideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", this.activity);
                this.activity.setOrientation(1);
                return;
            default:
                int ORIENTATION_UNSET_5 = VideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", this.activity);
                this.activity.onBackPressed();
                return;
        }
    }
}
