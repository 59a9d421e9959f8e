/*
 * Runs deferred orientation checks for the full-screen player that hand the screen back to the
 * sensor. Each action compares the orientation the activity currently requests with its saved
 * orientation, and only when both agree does it call setOrientation(4); otherwise it does nothing.
 * The stored orientation value is used only in the log message.
 */
package app.player;

import android.util.Log;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.ui.video.FullVideoPlayerActivity;

import orientation.OrientationUtils;

public final class FullScreenOrientationRunnable implements Runnable {

    public final FullVideoPlayerActivity activity;
    
    public final int action;
    public final int orientation;

    /**
     * The first int is the orientation that is only logged and the second is the action, which is
     * the reverse of the order the fields are assigned below.
     */
    public FullScreenOrientationRunnable(FullVideoPlayerActivity activity, int i, int i2) {
        this.action = i2;
        this.activity = activity;
        this.orientation = i;
    }

    @Override 
    public final void run() {
        switch (this.action) {
            case 0:
                int ORIENTATION_UNSET = FullVideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", this.activity);
                // Action 0 needs requested orientation 1 together with a saved portrait
                // orientation; the other branch pairs requested orientation 0 with a saved
                // landscape orientation.
                if (this.activity.getRequestedOrientation() == 1 && OrientationUtils.isPortrait(this.activity.savedOrientation)) {
                    Log.d("FullVideoPlayerActivityTAG", "portrait, request sensor, orientation = " + this.orientation);
                    this.activity.setOrientation(4);
                }
                break;                
            default:
                int ORIENTATION_UNSET_2 = FullVideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", this.activity);
                if (this.activity.getRequestedOrientation() == 0 && OrientationUtils.isLandscape(this.activity.savedOrientation)) {
                    Log.d("FullVideoPlayerActivityTAG", "landscape, request sensor, orientation = " + this.orientation);
                    this.activity.setOrientation(4);
                }
                break;
        }
    }
}
