/*
 * RecyclerView row showing a title, a see-all button and a nested horizontal list of summaries.
 * The constructor inflates the row layout into the given parent and looks up the three child
 * views. It stops with a NullPointerException naming the first view that is missing. Otherwise it
 * builds the binding and attaches a HomeAdapter to the nested list, built from the summary-click
 * callback and the card size. MainSummariesAdapter later fills the title, the button listener and
 * the nested list on each bind.
 */
package app.summaries;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.state.HomeAdapter;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.viewholders.SummaryHorizontalViewHolder.Size;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import views.ViewFinder;

import ui.binding.ButtonTextViews;

import results.ResultKt;

public final class HorizontalSummariesViewHolder extends ViewHolder {
    public static final int DEFAULT_VALUE;
    // The same class marker under the names other files read.
    public static final int ITEM_TYPE = HorizontalSummariesViewHolder.DEFAULT_VALUE;
    public final ButtonTextViews binding;
    public final HomeAdapter adapter;
    public final Function1 onSummaryTypeClicked;

    static {
        DEFAULT_VALUE = 0;
    }

    public HorizontalSummariesViewHolder(RecyclerView recyclerView, Size size, Function1 onSummaryClicked, Function1 onSummaryTypeClicked) {
        // super needs the item view, so the layout is inflated before the arguments are checked.
        super(ResultKt.inflate(recyclerView, R.layout.item_main_summaries));
        v_2.h("parent", recyclerView);
        v_2.h("size", size);
        v_2.h("onSummaryClicked", onSummaryClicked);
        v_2.h("onSummaryTypeClicked", onSummaryTypeClicked);
        View view = itemView;
        this.onSummaryTypeClicked = onSummaryTypeClicked;
        // id follows each lookup. If the button is missing, the error names
        // item_main_summaries_see_all_btn.
        int id = R.id.item_main_summaries_recycler;
        RecyclerView summariesRecycler = (RecyclerView) ViewFinder.findView(view, R.id.item_main_summaries_recycler);
        if (summariesRecycler != null) {
            id = R.id.item_main_summaries_see_all_btn;
            AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findView(view, R.id.item_main_summaries_see_all_btn);
            if (appCompatButton != null) {
                id = R.id.item_main_summaries_title;
                TextView textView = (TextView) ViewFinder.findView(view, R.id.item_main_summaries_title);
                if (textView != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    this.binding = new ButtonTextViews(summariesRecycler, appCompatButton, textView);
                    // The nested adapter receives only the summary-click callback and size. The
                    // type-click callback stays in this holder's field.
                    this.adapter = new HomeAdapter(onSummaryClicked, size);
                    summariesRecycler.setAdapter(this.adapter);
                    return;
                }
            }
        }
        String str = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(str);
    }
}
