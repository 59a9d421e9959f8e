// Scroll listener of the summaries screen's list (R8 group id 2; group 1 is scroll.ScrollListener, the home's): at the
// bottom of the list, the next page loads.
package decorations;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixrotor.ligue1.ui.summaries.SummariesActivity;

public final class SummariesItemDecoration extends RecyclerView.OnScrollListener {
    public final int id;
    public final SummariesActivity activity;

    public SummariesItemDecoration(int id, SummariesActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    /** Also called with no movement when a layout changes the rows shown, so a first page that fits asks for the next. */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // None while one loads or after the last (SummariesViewModel.loadNextPage).
        if (!recyclerView.canScrollVertically(1)) activity.getViewModel().loadNextPage();
    }
}
