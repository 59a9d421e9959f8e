// Focus listener of a match event row (R8-merged lambda, kind 2): the row that gets the focus plays its event's video inline,
// the row that loses it stops the playback.
package b9;

import android.view.View;

import app.matchevents.MatchEventViewHolder;
import fr.ixrotor.ligue1.core.model.MatchEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class b_2 implements View.OnFocusChangeListener {
    public final int kind;
    public final MatchEventViewHolder holder;

    public b_2(int kind, MatchEventViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MatchEventViewHolder holder = this.holder;
        MatchEvent event = holder.event;
        if (event == null || !event.hasVideo()) {
            return;
        }
        if (hasFocus) {
            holder.playVideo();
        } else {
            ((Function0) (Object) holder.onStopPlayVideo).invoke();
        }
    }
}
