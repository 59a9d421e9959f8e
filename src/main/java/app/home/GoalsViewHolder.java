/*
 * Home row whose inflated view is itself a horizontal list of goals, driven by a nested
 * SectionAdapter that receives the click callback.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixrotor.ligue1.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import app.goals2.SectionAdapter;

import inflation.ViewInflater;

public final class GoalsViewHolder extends RecyclerView.ViewHolder {
    public final SectionAdapter adapter;

    public GoalsViewHolder(RecyclerView recyclerView, Function1 checkCallback) {
        super(ViewInflater.checkAndInflate("parent", recyclerView, "onSummaryClicked", checkCallback, recyclerView, R.layout.item_home_goals));
        // The cast requires item_home_goals to have a RecyclerView as its root view; any other
        // root throws ClassCastException here.
        RecyclerView recyclerView2 = (RecyclerView) this.itemView;
        // The nested adapter is created and attached once, so it stays with this holder across
        // rebinds.
        this.adapter = new SectionAdapter(2, checkCallback);
        recyclerView2.setAdapter(this.adapter);
    }
}
