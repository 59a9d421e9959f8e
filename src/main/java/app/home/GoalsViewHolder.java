package app.home;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixrotor.ligue1.R;

import recycler.ItemHolder;

import callbacks.CheckCallback;

import app.goals2.SectionAdapter;

import inflater.ViewInflater;

public final class GoalsViewHolder extends ItemHolder {
    public final SectionAdapter adapter;

    /**
     * The inflated root is itself a RecyclerView. The nested adapter gets the click callback
     * directly.
     */
    public GoalsViewHolder(RecyclerView recyclerView, CheckCallback checkCallback) {
        super(ViewInflater.checkAndInflate("parent", recyclerView, "onSummaryClicked", checkCallback, recyclerView, R.layout.item_home_goals));
        RecyclerView recyclerView2 = (RecyclerView) this.itemView;
        this.adapter = new SectionAdapter(2, checkCallback);
        recyclerView2.setAdapter(this.adapter);
    }
}
