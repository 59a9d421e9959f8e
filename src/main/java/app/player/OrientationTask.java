/*
 * Runs against the video player activity to switch a fixed orientation request to sensor-driven
 * rotation when the activity's saved orientation agrees with it. Kind 0 acts only when the
 * requested orientation is portrait (1) and OrientationUtils reports the saved orientation as
 * portrait. Any other kind acts only when landscape (0) is requested and the saved orientation
 * reports as landscape. In both cases it calls setOrientation(4), the value of
 * ActivityInfo.SCREEN_ORIENTATION_SENSOR; otherwise it does nothing.
 */
package app.player;

import android.util.Log;

import orientation.OrientationUtils;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.ui.video.VideoPlayerActivity;

public final class OrientationTask implements Runnable {
    public final int kind;
    public final VideoPlayerActivity activity;
    /**
     * Only written into the log message; it plays no part in deciding whether the switch happens.
     */
    public final int orientation;

    public OrientationTask(VideoPlayerActivity videoPlayerActivity, int orientation, int kind) {
        this.kind = kind;
        this.activity = videoPlayerActivity;
        this.orientation = orientation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int orientation = this.orientation;
        VideoPlayerActivity videoPlayerActivity = this.activity;
        switch (kind) {
            case 0:
                int unsetOrientation = VideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", videoPlayerActivity);
                if (videoPlayerActivity.getRequestedOrientation() == 1 && OrientationUtils.isPortrait(videoPlayerActivity.savedOrientation)) {
                    Log.d("VideoPlayerActivityTAG", "portrait, request sensor, orientation = " + orientation);
                    videoPlayerActivity.setOrientation(4);
                    return;
                }
                return;
            default:
                int unsetOrientation2 = VideoPlayerActivity.ORIENTATION_UNSET;
                v_2.h("this$0", videoPlayerActivity);
                if (videoPlayerActivity.getRequestedOrientation() == 0 && OrientationUtils.isLandscape(videoPlayerActivity.savedOrientation)) {
                    Log.d("VideoPlayerActivityTAG", "landscape, request sensor, orientation = " + orientation);
                    videoPlayerActivity.setOrientation(4);
                    return;
                }
                return;
        }
    }
}
