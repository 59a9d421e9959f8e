/*
 * Advances a ViewDragHelper settle animation one frame per run, posting itself again on the view's
 * next animation frame while continueSettling reports more work. When settling ends, or when the
 * behavior has no drag helper, a run created with the dismiss flag calls the listener's onDismiss
 * with the view.
 */
package app.dismiss;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.customview.widget.ViewDragHelper;

import androidx.core.view.ViewCompat;

public final class SettleRunnable implements Runnable {

    public final View view;
    public final SwipeDismissBehavior<?> behavior;
    private final boolean dismiss;

    public SettleRunnable(SwipeDismissBehavior<?> behavior, View view, boolean isDismissed) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = isDismissed;
    }

    @Override
    public final void run() {
        ViewDragHelper dragHelper = behavior.viewDragHelper;
        // keep posting until the drag helper has finished settling
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(view, this);
        } else if (dismiss && behavior.listener != null) {
            behavior.listener.onDismiss(view);
        }
    }
}
