/*
 * RecyclerView adapter with two modes fixed at construction. Mode 0 lists SummariesHomeItem rows
 * in HorizontalSummariesViewHolder. Every other mode lists Match items in MatchFinishedViewHolder.
 * The mode selects the EqualityPredicate argument, the item-count cap, the view types, the holder
 * class and how each row is bound. In mode 0 the view type carries a Size ordinal, which
 * onCreateViewHolder converts back into the card size.
 */
package app.summaries;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickHandler;
import app.ui.holders.MatchFinishedViewHolder;

import app.core.state.EqualityPredicate;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.SummariesHomeItem;
import fr.ixrotor.ligue1.ui.components.viewholders.SummaryHorizontalViewHolder.Size;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ui.binding.ButtonTextViews;

public final class MainSummariesAdapter extends ListAdapter {
    // 0 shows summary rows, 1 shows at most three matches.
    public final int mode;
    public final Function1 onClick;
    public final Function1 onSecondaryClick;

    public MainSummariesAdapter(Function1 onClick, Function1 onSecondaryClick, int mode) {
        // Mode 1 gets 21 and every other mode gets 8. Any mode other than 0 or 1 shows uncapped
        // match rows.
        super(new EqualityPredicate(mode != 1 ? 8 : 21));
        this.mode = mode;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 1:
                // Five submitted matches show three, and two show two.
                return Math.min(super.getItemCount(), 3);
            default:
                return super.getItemCount();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch (mode) {
            case 0:
                // The first row gets a LARGE card and the rest MEDIUM. onCreateViewHolder turns
                // the ordinal back with Size.values()[viewType]. Other modes use a single view
                // type, 0.
                return (position == 0 ? Size.LARGE : Size.MEDIUM).ordinal();
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                HorizontalSummariesViewHolder horizontalSummariesViewHolder = (HorizontalSummariesViewHolder) holder;
                Object item = getItem(position);
                v_2.g("getItem(...)", item);
                SummariesHomeItem summariesHomeItem = (SummariesHomeItem) item;
                ButtonTextViews buttonTextViews = horizontalSummariesViewHolder.binding;
                buttonTextViews.messageText.setText(summariesHomeItem.getType().getTextResId());
                ClickHandler clickHandler = new ClickHandler(horizontalSummariesViewHolder, 24, summariesHomeItem);
                // A new listener is set on each bind, replacing the one from the row this holder
                // last showed.
                buttonTextViews.actionButton.setOnClickListener(clickHandler);
                // The nested list is replaced with this item's latest summaries each time the row
                // is bound.
                horizontalSummariesViewHolder.adapter.submitList(summariesHomeItem.getLatestSummaries());
                return;
            default:
                MatchFinishedViewHolder matchFinishedViewHolder = (MatchFinishedViewHolder) holder;
                Object match = getItem(position);
                v_2.g("getItem(...)", match);
                matchFinishedViewHolder.bind((Match) match);
                return;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                v_2.h("parent", parent);
                // The parent must be a RecyclerView, because both holder constructors take one.
                // Any other ViewGroup throws ClassCastException here.
                return new HorizontalSummariesViewHolder((RecyclerView) parent, Size.values()[viewType], this.onClick, this.onSecondaryClick);
            default:
                v_2.h("parent", parent);
                // Both callbacks go to the match holder, which receives the same two functions as
                // the summaries holder.
                return new MatchFinishedViewHolder((RecyclerView) parent, this.onClick, this.onSecondaryClick);
        }
    }
}
