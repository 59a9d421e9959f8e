/*
 * Handles clicks on the full-screen player's buttons with one listener class whose behaviour is
 * fixed by an action code at construction. Codes 1 and 2 seek back and forward through the
 * activity's view model, and 3 and 4 pass orientation 0 or 1 to the activity's setOrientation.
 * Code 0 and any unlisted code run the activity's onBackPressed.
 */
package app.player;

import android.view.View;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.ui.video.FullVideoPlayerActivity;

public final class FullVideoClickListener implements View.OnClickListener {

    public final FullVideoPlayerActivity activity;

    /**
     * Read on every click; 0 and any value above 4 both end in onBackPressed.
     */
    public final int action;

    public FullVideoClickListener(FullVideoPlayerActivity fullVideoPlayerActivity, int action) {
        this.action = action;
        this.activity = fullVideoPlayerActivity;
    }

    @Override 
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int ORIENTATION_UNSET = FullVideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", activity);
                activity.onBackPressed();
                return;
            case 1:
                int ORIENTATION_UNSET_2 = FullVideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", activity);
                activity.getViewModel().seekBack();
                return;
            case 2:
                int ORIENTATION_UNSET_3 = FullVideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", activity);
                activity.getViewModel().seekForward();
                return;
            case 3:
                int ORIENTATION_UNSET_4 = FullVideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", activity);
                // Requests orientation 0, while case 4 requests 1; the activity's setOrientation
                // decides what each value applies.
                activity.setOrientation(0);
                return;
            case 4:
                int ORIENTATION_UNSET_5 = FullVideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", activity);
                activity.setOrientation(1);
                return;
            default:
                int ORIENTATION_UNSET_6 = FullVideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", activity);
                activity.onBackPressed();
                return;
        }
    }
}
