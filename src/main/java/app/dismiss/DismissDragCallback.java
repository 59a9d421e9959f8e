/*
 * A ViewDragHelper callback that drives horizontal swipe-to-dismiss for a SwipeDismissBehavior.
 * Capturing a view records its pointer and its left edge in originalX. Clamping keeps the view
 * within one width of that edge, in the allowed direction. Each move fades the alpha between the
 * behavior's start and end distances. On release, the fling velocity or the drag distance decides
 * whether the view settles one width away or back home, and a SettleRunnable is posted to finish
 * the animation and report the dismissal.
 */
package app.dismiss;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.customview.widget.ViewDragHelper.Callback;
import androidx.customview.widget.ViewDragHelper;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewCompat;

public final class DismissDragCallback extends Callback {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer holds a view. It is reset on release so that any pointer can capture
     * next.
     */
    public int activePointerId = -1;

    public int originalX;

    public DismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // While one pointer holds the view, a different pointer cannot capture it.
        return (this.activePointerId == -1 || this.activePointerId == pointerId) && behavior.canSwipeDismissView(child);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        // Layout direction 1 is right-to-left, which swaps the sides that start and end refer to
        // below.
        boolean isRtl = ViewCompat.getLayoutDirection(child) == 1;
        int i = behavior.swipeDirection;
        int min;
        int max;

        // 0: start to end, 1: end to start, anything else: both ways
        if (i == 0) {
            if (isRtl) {
                min = originalX - child.getWidth();
                max = originalX;
            } else {
                min = originalX;
                max = originalX + child.getWidth();
            }
        } else if (i == 1) {
            if (isRtl) {
                min = originalX;
                max = originalX + child.getWidth();
            } else {
                min = originalX - child.getWidth();
                max = originalX;
            }
        } else {
            min = originalX - child.getWidth();
            max = originalX + child.getWidth();
        }

        // Example: originalX 0, width 300, left-to-right, start-to-end gives min 0 and max 300, so
        // left -40 becomes 0 and left 350 becomes 300.
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // The helper uses this as the horizontal drag range, one child width.
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        // The left edge at capture is the home position that clamping, fading and the settle
        // target are all measured from.
        originalX = capturedChild.getLeft();

        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            // The flag is true only while the parent call runs, then it is cleared.
            behavior.requestingDisallowInterceptTouchEvent = true;

            parent.requestDisallowInterceptTouchEvent(true);
            behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        behavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        // Example: width 400, start fraction 0.1, end fraction 0.6 give f 40 and f2 240. A drag of
        // 140 gives alpha 1 - (100 / 200) = 0.5.
        float f = child.getWidth() * behavior.alphaStartSwipeDistance;
        float f2 = child.getWidth() * behavior.alphaEndSwipeDistance;
        float abs = Math.abs(left - originalX);

        if (abs <= f) {
            child.setAlpha(1.0f);
        } else if (abs >= f2) {
            child.setAlpha(0.0f);
        } else {
            float f3 = (1.0f - ((abs - f) / (f2 - f)));
            float min = Math.min(Math.max(0.0f, f3), 1.0f);
            child.setAlpha(min);
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        activePointerId = -1;
        int childWidth = child.getWidth();

        boolean isBeingDismissed = false;
        // With a nonzero velocity only the direction counts, not the distance. A swipeDirection
        // other than 0, 1 or 2 never dismisses here.
        if (xvel != 0.0f) {
            boolean isRtl = ViewCompat.getLayoutDirection(child) == 1;
            int i = behavior.swipeDirection;
            // 2: any direction, 0: start to end, 1: end to start
            if (i == 2) {
                isBeingDismissed = true;
            } else if (i == 0) {
                if (isRtl) {
                    if (xvel < 0.0f) {
                        isBeingDismissed = true;
                    }
                } else if (xvel > 0.0f) {
                    isBeingDismissed = true;
                }
            } else if (i == 1) {
                if (isRtl) {
                    if (xvel > 0.0f) {
                        isBeingDismissed = true;
                    }
                } else if (xvel < 0.0f) {
                    isBeingDismissed = true;
                }
            }
        } else {
            // Example: width 300 and threshold 0.5 give w 150, so a view dragged to -160 from home
            // is dismissed.
            final int l = child.getLeft() - originalX;
            final int w = Math.round(child.getWidth() * behavior.dragDismissThreshold);
            if (Math.abs(l) >= w) {
                isBeingDismissed = true;
            }
        }

        int finalLeft;

        if (isBeingDismissed) {
            // A dismissed view leaves to the left if it was flung left or sits left of home,
            // otherwise to the right, ending one full width from originalX.
            if (xvel < 0.0f || child.getLeft() < originalX) {
                finalLeft = originalX - childWidth;
            } else {
                finalLeft = originalX + childWidth;
            }
        } else {
            finalLeft = originalX;
        }

        ViewDragHelper viewDragHelper = behavior.viewDragHelper;
        // Frames are posted while the helper reports that settling still has work to do, and at
        // least once for a dismissed view so that the dismiss is still delivered.
        if (viewDragHelper.settleCapturedViewAt(finalLeft, child.getTop()) || isBeingDismissed) {
            // The runnable keeps the dismiss flag so that onDismiss fires only after settling
            // ends.
            SettleRunnable settleRunnable = new SettleRunnable(behavior, child, isBeingDismissed);

            ViewCompat.postOnAnimation(child, settleRunnable);
        }
    }
}
