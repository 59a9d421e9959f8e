/*
 * Shows one series as a list row with a title, a see-all button and a nested RecyclerView of its
 * episodes. The constructor inflates item_main_series and finds the three required views. It gives
 * the nested list a SectionAdapter built with the episode callback, so episode clicks reach that
 * callback without passing through this holder. bind then only updates the title, the button
 * listener and the adapter's list.
 */
package app.ui.episodes;

import app.ui.click.ClickHandler;
import fr.ixrotor.ligue1.core.model.Series;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.goals2.SectionAdapter;

import fr.ixrotor.ligue1.R;

import kotlin.jvm.functions.Function1;

import layouts.LayoutInflation;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ui.binding.ButtonTextViews;

import views.ViewFinder;

public final class SeriesViewHolder extends ViewHolder {
    public static final int DEFAULT_INDEX;
    // The same class marker under the names other files read.
    public static final int VIEW_TYPE = SeriesViewHolder.DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public final SectionAdapter adapter;

    public final Function1 onSeriesClicked;

    public final ButtonTextViews binding;


    public SeriesViewHolder(RecyclerView recyclerView, Function1 onSeriesClicked, Function1 onEpisodeClicked){
        // inflateSeries passes only the parent and the layout id on; both callbacks are ignored
        // there.
        super(inflateSeries(recyclerView, onSeriesClicked, onEpisodeClicked));
        this.onSeriesClicked = onSeriesClicked;

        View root = this.itemView;

        // i holds the id being checked, so the exception names the first of the three views that
        // is missing.
        int i = R.id.item_main_serie_recycler;
        RecyclerView findChildViewById = (RecyclerView) ViewFinder.findChildViewById(root, i);
        if (findChildViewById != null) {
            i = R.id.item_main_serie_see_all_btn;
            AppCompatButton findChildViewById2 = (AppCompatButton) ViewFinder.findChildViewById(root, i);
            if (findChildViewById2 != null) {
                i = R.id.item_main_serie_title;
                TextView findChildViewById3 = (TextView) ViewFinder.findChildViewById(root, i);
                if (findChildViewById3 != null) {
                    this.binding = new ButtonTextViews(findChildViewById, findChildViewById2, findChildViewById3);

                    // There is one adapter per holder, set on the nested list only here; rebinding
                    // a recycled holder reuses it and just submits a new list.
                    SectionAdapter sectionAdapter = new SectionAdapter(3, onEpisodeClicked);
                    this.adapter = sectionAdapter;
                    findChildViewById.setAdapter(sectionAdapter);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    private static View inflateSeries(RecyclerView recyclerView, Function1 onSeriesClicked, Function1 onEpisodeClicked){
        return LayoutInflation.inflate(recyclerView, R.layout.item_main_series);
    }

    /** Shows a series: its name, its episodes in the nested list; the see-all button opens it. */
    public final void bind(Series series) {
        this.binding.messageText.setText(series.getName());
        this.binding.actionButton.setOnClickListener(new ClickHandler(this, 23, series));
        this.adapter.submitList(series.getEpisodes());
    }
}
