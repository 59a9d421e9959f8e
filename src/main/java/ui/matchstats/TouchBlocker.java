/*
 * A touch listener that MatchStatsAdapter sets on both stat bars, with kinds 0 and 1.
 */
package ui.matchstats;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlocker implements View.OnTouchListener {
    public final int kind;

    public TouchBlocker(int i) {
        this.kind = i;
    }

    // Consumes every touch so the stat bars cannot be dragged.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every kind, listed or not, takes the same branch and returns true.
        switch (this.kind) {
            case 0:
            default:
                int i = StatsViewHolder.INIT_VALUE;
                return true;
        }
    }
}
