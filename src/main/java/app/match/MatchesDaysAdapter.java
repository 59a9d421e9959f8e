// List of one championship day: its matches (finished, live, planned), then the day's promoted summary and its other summaries.
package app.match;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.home.ItemDiffCallback;
import app.ui.callback.ClickCallback;
import app.ui.holders.LiveMatchViewHolder;
import app.ui.holders.MatchFinishedViewHolder;
import app.ui.holders.MatchViewHolder;
import app.ui.holders.PlannedMatchViewHolder;
import app.ui.holders.SummaryPromotedViewHolder;
import app.ui.holders.SummarySmallViewHolder;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.MatchStatus;
import fr.ixrotor.ligue1.core.model.Summary;

/**
 * Each row's view type comes from its item. A Match uses the ordinal of its status, which is zero
 * or more. A Summary uses one of the two negative constants, depending on whether it is the
 * promoted summary.
 */
public final class MatchesDaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Matches use their status ordinal; summaries use these two negative types.
    private static final int TYPE_PROMOTED = -1;
    /**
     * Both summary types are negative, so they can never collide with a status ordinal.
     */
    private static final int TYPE_SUMMARY = -2;

    public final ClickCallback onMatchClicked;
    public final ClickCallback onSummaryClicked;
    public final MatchSubscriptionChangeHandler onMatchSubscriptionChange;
    /**
     * The rows in display order: matches, then the promoted summary, then the other summaries.
     * submit replaces the whole list.
     */
    public final List<Object> items = new ArrayList<>();
    /**
     * Kept only so getItemViewType can tell the promoted summary from the others by identity.
     */
    private Summary promotedSummary;

    public MatchesDaysAdapter(ClickCallback onMatchClicked, ClickCallback onSummaryClicked, MatchSubscriptionChangeHandler onMatchSubscriptionChange) {
        this.onMatchClicked = onMatchClicked;
        this.onSummaryClicked = onSummaryClicked;
        this.onMatchSubscriptionChange = onMatchSubscriptionChange;
    }

    /** Replaces the list: the matches, then the promoted summary (if any), then the other summaries (if any). */
    public final void submit(List matches, Summary promotedSummary, List summaries) {
        // The matches are copied first. A null matches list throws here, while the two summary
        // arguments may be null.
        ArrayList<Object> newItems = new ArrayList<>(matches);
        if (promotedSummary != null) {
            newItems.add(promotedSummary);
        }
        if (summaries != null) {
            newItems.addAll(summaries);
        }
        // The diff must be computed while items still holds the old rows, before they are replaced
        // below.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ItemDiffCallback(this.items, newItems, 1));
        // Set before the updates are dispatched, so view types asked for after the notification
        // see the new promoted summary.
        this.promotedSummary = promotedSummary;
        this.items.clear();
        this.items.addAll(newItems);
        // Notifications go out only after items holds the new rows, so positions and counts match
        // what RecyclerView reads back.
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = this.items.get(position);
        if (item instanceof Match) {
            return ((Match) item).getStatus().ordinal();
        }
        // This is a reference comparison, so a Summary that is equal to the promoted one but a
        // different object gets TYPE_SUMMARY.
        return item == this.promotedSummary ? TYPE_PROMOTED : TYPE_SUMMARY;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        RecyclerView parent = (RecyclerView) group;
        if (viewType == TYPE_PROMOTED) {
            return new SummaryPromotedViewHolder(parent, this.onSummaryClicked);
        }
        if (viewType == TYPE_SUMMARY) {
            return new SummarySmallViewHolder(parent, this.onSummaryClicked);
        }
        // A non-negative view type is always a status ordinal (see getItemViewType), so it maps
        // back to its MatchStatus.
        MatchStatus status = MatchStatus.values()[viewType];
        if (status == MatchStatus.FINISHED) {
            return new MatchFinishedViewHolder(parent, this.onMatchClicked, this.onSummaryClicked);
        }
        if (status == MatchStatus.PLANNED) {
            return new PlannedMatchViewHolder(parent, this.onMatchClicked, this.onMatchSubscriptionChange);
        }
        // Every status other than FINISHED and PLANNED gets the live match holder.
        return new LiveMatchViewHolder(parent, this.onMatchClicked);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        // Binding is chosen by holder class, not by view type. A holder that is none of these
        // three classes is left unbound.
        if (holder instanceof MatchViewHolder) {
            ((MatchViewHolder) holder).bind((Match) item);
        } else if (holder instanceof SummaryPromotedViewHolder) {
            ((SummaryPromotedViewHolder) holder).bind((Summary) item);
        } else if (holder instanceof SummarySmallViewHolder) {
            ((SummarySmallViewHolder) holder).bind((Summary) item);
        }
    }
}
