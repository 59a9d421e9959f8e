// Spacing and paging of the summaries screen's list (R8 group id 2): a small gap below every row but the last, whose layout loads the next page.
package decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.summaries.SummariesActivity;

public final class SummariesItemDecoration extends RecyclerView.ItemDecoration {
    public final int id;
    public final SummariesActivity activity;
    private final int spacing;

    public SummariesItemDecoration(int id, SummariesActivity activity) {
        this.id = id;
        this.activity = activity;
        this.spacing = activity.getResources().getDimensionPixelSize(R.dimen.small);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : this.spacing);
        // The last row laid out asks for the next page (none while one loads or after the last).
        if (last) activity.getViewModel().loadNextPage();
    }
}
