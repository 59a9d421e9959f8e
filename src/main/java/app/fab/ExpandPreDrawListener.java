/*
 * One-shot pre-draw hook that re-applies an ExpandableBehavior's state to a widget once layout has
 * run. On its first call it unregisters itself, then passes the widget's expanded flag to the
 * behavior with animation off. It does this only while the behavior's current state still equals
 * the target state captured at construction.
 */
package app.fab;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import com.google.android.material.expandable.ExpandableWidget;

public final class ExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int targetState;
    public final ExpandableWidget fabHolder;

    public ExpandPreDrawListener(ExpandableBehavior behavior, View anchorView, int targetState, ExpandableWidget fabHolder) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.targetState = targetState;
        this.fabHolder = fabHolder;
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.anchorView;
        // Removing the listener first makes this run once, even though onPreDraw fires before
        // every frame.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        if (behavior.currentState == this.targetState) {
            ExpandableWidget fabHolder = this.fabHolder;
            behavior.onStateChanged((View) fabHolder, view, fabHolder.isExpanded(), false);
        }
        // Returning false cancels this draw pass, so the next frame shows the updated state.
        return false;
    }
}
