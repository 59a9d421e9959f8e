// Match list of a team's results or calendar: championship-day headers (Integer items) each followed by that day's matches.
package matchlist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.championship.ChampionshipDayFormatter;
import app.match.MatchSubscriptionChangeHandler;
import app.ui.holders.LiveMatchViewHolder;
import app.ui.holders.MatchFinishedViewHolder;
import app.ui.holders.MatchViewHolder;
import app.ui.holders.PlannedMatchViewHolder;
import app.ui.holders.SectionViewHolder;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.MatchStatus;
import listeners.ClickFunction;

/**
 * Shows a flat list in which Integer items are championship-day headers and Match items are rows.
 * The view type is chosen per item, so headers and the different match states share one list.
 */
public final class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Matches use their status ordinal, headers this negative type.
    private static final int TYPE_DAY = -1;

    /**
     * Handed only to the match holders. Finished rows get the match and summary clicks, planned
     * rows the match click and the subscription change, and all other rows only the match click.
     */
    public final ClickFunction onMatchClicked;
    public final ClickFunction onSummaryClicked;
    public final MatchSubscriptionChangeHandler onMatchSubscriptionChange;
    /** Filled and diffed by the fragment, which then dispatches the updates to this adapter. */
    public final List<Object> items = new ArrayList<>();

    public MatchListAdapter(ClickFunction onMatchClicked, ClickFunction onSummaryClicked, MatchSubscriptionChangeHandler onMatchSubscriptionChange) {
        this.onMatchClicked = onMatchClicked;
        this.onSummaryClicked = onSummaryClicked;
        this.onMatchSubscriptionChange = onMatchSubscriptionChange;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = this.items.get(position);
        // A match gets its status ordinal, for example 0 for the first status, and anything else
        // gets TYPE_DAY. Ordinals are never negative, so -1 cannot clash with a status.
        return item instanceof Match ? ((Match) item).getStatus().ordinal() : TYPE_DAY;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        RecyclerView parent = (RecyclerView) group;
        if (viewType == TYPE_DAY) {
            // The section holder is built on the RecyclerView cast above.
            return new SectionViewHolder(parent);
        }
        // The view type was produced from the status ordinal, so indexing values() recovers that
        // status.
        MatchStatus status = MatchStatus.values()[viewType];
        if (status == MatchStatus.FINISHED) {
            return new MatchFinishedViewHolder(parent, this.onMatchClicked, this.onSummaryClicked);
        }
        if (status == MatchStatus.PLANNED) {
            return new PlannedMatchViewHolder(parent, this.onMatchClicked, this.onMatchSubscriptionChange);
        }
        // Every status other than FINISHED and PLANNED gets the live holder.
        return new LiveMatchViewHolder(parent, this.onMatchClicked);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        // Binding follows the holder's class rather than the item. A match holder casts its item
        // to Match, and a section holder casts its item to Integer.
        if (holder instanceof MatchViewHolder) {
            ((MatchViewHolder) holder).bind((Match) item);
        } else if (holder instanceof SectionViewHolder) {
            SectionViewHolder section = (SectionViewHolder) holder;
            // The day number is unboxed and formatted with the view's context. A null header item
            // would fail here with a NullPointerException.
            section.binding.textView.setText(ChampionshipDayFormatter.format(section.itemView.getContext(), ((Integer) item).intValue()));
        }
    }
}
