/*
 * Runs deferred checks for the landscape full-screen player against the activity's saved
 * orientation. Action 0 finishes the activity if that orientation is portrait; any other action
 * sets the activity's fullscreen flag if it is landscape. When the orientation does not match,
 * nothing happens, so the outcome depends on savedOrientation at run time, not at construction.
 */
package app.player;

import android.util.Log;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.ui.video.FullLandVideoPlayerActivity;

import orientation.OrientationUtils;

public final class FullLandRotationRunnable implements Runnable {

    public final FullLandVideoPlayerActivity activity;
    
    /**
     * 0 picks the portrait check; every other value picks the landscape check.
     */
    public final int action;

    public FullLandRotationRunnable(FullLandVideoPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                int ORIENTATION_UNSET = FullLandVideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", activity);
                if (OrientationUtils.isPortrait(activity.savedOrientation)) {
                    Log.d("FullLandVideoPlayerActivityTAG", "portrait, finish the activity");
                    activity.finish();
                }
                break;
            default:
                int ORIENTATION_UNSET_2 = FullLandVideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", activity);
                if (OrientationUtils.isLandscape(activity.savedOrientation)) {
                    Log.d("FullLandVideoPlayerActivityTAG", "landscape, validate rotation");
                    activity.fullscreen = true;
                }
                break;
        }
    }
}
