/*
 * Gives one click-listener class several behaviours for the landscape full-screen player, picked
 * by the action code fixed at construction. Codes 0 and 1 ask the activity's view model to seek
 * back or forward, code 2 finishes the activity, and any other code runs the activity's back
 * handling.
 */
package app.player;

import android.view.View;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.ui.video.FullLandVideoPlayerActivity;

public final class FullLandClickListener implements View.OnClickListener {

    public final FullLandVideoPlayerActivity activity;
    
    /**
     * Chooses the branch in onClick on every click; any value other than 0, 1 or 2 falls to the
     * back-press branch.
     */
    public final int action;

    public FullLandClickListener(FullLandVideoPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int ORIENTATION_UNSET = FullLandVideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", activity);
                activity.getViewModel().seekBack();
                break;
            case 1:
                int ORIENTATION_UNSET_2 = FullLandVideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", activity);
                activity.getViewModel().seekForward();
                break;
            case 2:
                int ORIENTATION_UNSET_3 = FullLandVideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", activity);
                activity.finish();
                break;
            default:
                int ORIENTATION_UNSET_4 = FullLandVideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", activity);
                activity.onBackPressed();
                break;
        }
    }
}
