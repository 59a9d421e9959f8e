/*
 * Uses an item decoration's onDraw, which runs whenever the list draws, as a hook to notice scroll
 * state changes; it draws nothing. When the state has changed and the list is idle, each row
 * holding a player container loses focus if it sits too far out of view. lastScrollState carries
 * the state from one draw to the next.
 */
package app.matchevents;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;

import java.util.Iterator;

import androidx.core.view.ViewGroupKt;

public final class MatchEventsFocusDecoration extends RecyclerView.ItemDecoration {
    /**
     * null until a draw with rows has run, so the first such draw counts as a change.
     */
    public Integer lastScrollState;

    @Override
    public final void onDraw(Canvas c, RecyclerView recyclerView, RecyclerView.State state) {
        v_2.h("c", c);
        v_2.h("recyclerView", recyclerView);
        v_2.h("state", state);
        int scrollState = recyclerView.getScrollState();
        Integer previous = this.lastScrollState;
        // Work is done only when the scroll state changes, not on every frame.
        if (previous == null || scrollState != previous.intValue()) {
            // State 0 is RecyclerView's idle state, so the check runs just after scrolling stops.
            if (recyclerView.getScrollState() == 0) {
                // Once scrolling settles, drop focus from items whose player container is out of view.
                Iterator it = ViewGroupKt.getChildren(recyclerView).iterator();
                while (it.hasNext()) {
                    View view = (View) it.next();
                    View playerContainer = view.findViewById(R.id.item_match_event_player_container);
                    if (playerContainer != null) {
                        // Each checked row is made focusable in touch mode for the check and set
                        // back to false afterward, whether or not it lost focus.
                        view.setFocusableInTouchMode(true);
                        int top = playerContainer.getTop();
                        int height = recyclerView.getHeight() - top;
                        int top2 = view.getTop();
                        boolean visible = true;
                        // The row counts as out of view when its top is outside [-containerTop,
                        // listHeight - containerTop]. For example, with containerTop 40 and
                        // listHeight 300, the row's top must lie in [-40, 260].
                        if (-top > top2 || top2 > height) {
                            visible = false;
                        }
                        if (!visible) {
                            view.clearFocus();
                        }
                        view.setFocusableInTouchMode(false);
                    }
                }
            }
        }
        // The state is recorded only when there are rows. A draw of an empty list leaves the last
        // state as it was, so the next draw with rows still sees the change.
        if (recyclerView.getChildCount() > 0) {
            this.lastScrollState = Integer.valueOf(recyclerView.getScrollState());
        }
    }
}
