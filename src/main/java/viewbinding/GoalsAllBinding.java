// View binding of fragment_main_goals_all (root, error, progress bar, recycler, selector, swipe refresh; layout kind).
package viewbinding;

import android.view.View;

public final class GoalsAllBinding {
    public final View root, error, progressBar, recycler, selector, swipeRefresh;
    public final int kind;

    public GoalsAllBinding(View root, View error, View progressBar, View recycler, View selector, View swipeRefresh, int kind) {
        this.root = root;
        this.error = error;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.selector = selector;
        this.swipeRefresh = swipeRefresh;
        this.kind = kind;
    }
}
