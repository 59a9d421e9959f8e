// App Runnables posted on list views (R8-merged lambda group; the shrinker placed it here): 26 scrolls the goals list back to
// its top after a new day is shown, 29 shows the match events' "new videos" button.
package androidx.activity;

import android.view.View;

import androidx.appcompat.widget.x3_2;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.GoalsAllBinding;

public final class b_2 implements Runnable {
    public final int kind;
    public final Object binding;

    public b_2(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        if (this.kind == 26) {
            ((RecyclerView) ((GoalsAllBinding) this.binding).recycler).scrollToPosition(0);
        } else {
            ((View) ((x3_2) this.binding).f).setVisibility(View.VISIBLE);
        }
    }
}
