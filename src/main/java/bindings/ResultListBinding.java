// View binding of fragment_team_result_and_calendar.
package bindings;

import android.view.View;

/**
 * All three references are typed as plain View and set once, so any widget-specific call on them
 * needs a cast.
 */
public final class ResultListBinding {
    public final View root, errorView, recycler;

    public ResultListBinding(View root, View errorView, View recycler) {
        this.root = root;
        this.errorView = errorView;
        this.recycler = recycler;
    }
}
