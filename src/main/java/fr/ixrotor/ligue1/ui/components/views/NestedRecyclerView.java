/*
 * RecyclerView meant to sit inside another scrolling parent. On touch-down it claims the gesture
 * by asking the parent not to intercept. It gives the gesture back when the finger moves more
 * across its own scroll direction than along it, or when the gesture ends. Only the touch-down
 * position is kept between events, in downX and downY.
 */
package fr.ixrotor.ligue1.ui.components.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.v_2;

public final class NestedRecyclerView extends RecyclerView {
    public float downX;
    public float downY;

    public NestedRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        v_2.h("context", context);
    }

    /**
     * Returns the LinearLayoutManager orientation, 0 for horizontal and 1 for vertical. Returns
     * null for any other layout manager or when none is set.
     */
    private Integer getCurrentOrientation() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        return linearLayoutManager != null ? Integer.valueOf(linearLayoutManager.getOrientation()) : null;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        v_2.h("motionEvent", motionEvent);
        // Raw getAction values are compared: 0 down, 1 up, 2 move, 3 cancel. Any other value
        // leaves the parent's request state as it is.
        switch (motionEvent.getAction()) {
            case 0:
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case 1:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case 2:
                // Deltas are measured from the touch-down point, not from the previous move. For
                // example, a vertical list moved by dx 30 and dy 10 hands the gesture back,
                // because 30 > 10.
                float x = motionEvent.getX() - this.downX;
                float y = motionEvent.getY() - this.downY;
                Integer currentOrientation = getCurrentOrientation();
                // Hand the gesture back to the parent when it goes across this list's scroll direction
                if (currentOrientation != null && currentOrientation.intValue() == 1) {
                    if (Math.abs(x) > Math.abs(y)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else if (currentOrientation != null && currentOrientation.intValue() == 0) {
                    if (Math.abs(y) > Math.abs(x)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    // Without a LinearLayoutManager the list cannot tell across from along, so it
                    // logs and releases the parent on every move.
                    Log.e("javaClass", "The orientation is unknown. No longer intercepting touch event.");
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case 3:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // The request only affects the parent. super still decides whether this list starts
        // scrolling.
        return super.onInterceptTouchEvent(motionEvent);
    }
}
