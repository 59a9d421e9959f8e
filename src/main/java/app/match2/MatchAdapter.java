/*
 * Shows matches in a RecyclerView with a collapse rule. Up to four matches are all shown. Beyond
 * four, the collapsed list shows three matches and a button row, and the expanded list shows every
 * match plus a trailing button row. View types are MatchStatus ordinals for match rows and -1 for
 * the button row. onCreateViewHolder maps each status to a live, finished or planned holder, and
 * anything else to the button holder. The collapsed flag starts true, and the button holder
 * receives a DispatchLambda holding this adapter.
 */
package app.match2;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.state.EqualityPredicate;
import app.match.MatchSubscriptionChangeHandler;
import kotlin.collections.ArraysKt;
import app.support.DispatchLambda;
import app.ui.callback.ClickCallback;
import app.ui.holders.ExpandButtonViewHolder;
import app.ui.holders.LiveMatchViewHolder;
import app.ui.holders.MatchFinishedViewHolder;
import app.ui.holders.MatchViewHolder;
import app.ui.holders.PlannedMatchViewHolder;

import actions.ClickAction;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.MatchStatus;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ButtonHolder;

public final class MatchAdapter extends ListAdapter {
    /**
     * Passed to the live, finished and planned holders alike.
     */
    public final Function1 matchClickListener;

    /**
     * Passed only to MatchFinishedViewHolder.
     */
    public final Function1 teamClickListener;

    /**
     * Passed only to PlannedMatchViewHolder.
     */
    public final Function3 multiplexListener;

    /**
     * Read by getItemCount, getItemViewType and the button label. After changing it the list must
     * be refreshed, or the row count and label go stale.
     */
    public boolean collapsed;

    public MatchAdapter(ClickCallback onClickListener, ClickCallback onTeamClickListener, MatchSubscriptionChangeHandler multiplexListener) {
        super(new EqualityPredicate(9));
        this.matchClickListener = onClickListener;
        this.teamClickListener = onTeamClickListener;
        this.multiplexListener = multiplexListener;
        this.collapsed = true;
    }

    // Above four matches, the collapsed list shows three matches plus the expand button
    @Override
    public final int getItemCount() {
        int count = super.getItemCount();
        if (count <= 4) {
            return count;
        }
        if (this.collapsed) {
            // For example, 7 matches collapsed give 4 rows: positions 0 to 2 are matches and
            // position 3 is the button.
            return 4;
        }
        // When expanded, one extra row follows all matches for the collapse button; for example, 7
        // matches give 8 rows, with the button at position 7.
        return count + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        int count = super.getItemCount();
        // A row is a match when there are at most four matches, when it is among the first three,
        // or when the list is expanded and the position is within the match range. For example,
        // with 7 matches expanded, positions 0 to 6 return status ordinals and position 7 returns
        // -1; collapsed, position 3 returns -1.
        if (count <= 4 || position < 3 || (!this.collapsed && position < count)) {
            return ((Match) getItem(position)).getStatus().ordinal();
        }
        // -1 is no MatchStatus ordinal, so onCreateViewHolder falls through to the button holder.
        return -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are dispatched by class, so the button row never calls getItem with a position
        // past the list.
        if (holder instanceof MatchViewHolder) {
            MatchViewHolder match = (MatchViewHolder) holder;
            Object item = getItem(position);
            match.bind((Match) item);
        } else if (holder instanceof ExpandButtonViewHolder) {
            ExpandButtonViewHolder expandButton = (ExpandButtonViewHolder) holder;
            // While collapsed the button shows the expand text; while expanded, the collapse text.
            int textResId = this.collapsed ? R.plurals.multiplex_expend_format : R.plurals.multiplex_collapse;

            Object[] count = new Object[1];
            // Counts the matches beyond the three always shown; for example, 7 matches give 4,
            // used both as the plural quantity and as the format argument.
            int superCount = super.getItemCount() - 3;
            count[0] = superCount;
            ButtonHolder buttonHolder = expandButton.expandButton;
            TextView buttonText = buttonHolder.button;
            View view = expandButton.itemView;
            Resources resources = view.getContext().getResources();
            String quantitiesString = resources.getQuantityString(textResId, superCount, count);
            buttonText.setText(quantitiesString);
            TextView textView = buttonHolder.button;
            ClickAction clickAction = new ClickAction(6, expandButton);
            textView.setOnClickListener(clickAction);
        }
    }

    /**
     * The parent is cast to RecyclerView, so this adapter works only when attached to one.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup group, int type) { RecyclerView parent = (RecyclerView) group;
        int typeCompute;
        // getOrNull returns null for -1 or any other out-of-range type, which maps to -1 here and
        // ends in the button holder.
        MatchStatus status = (MatchStatus) ArraysKt.getOrNull(MatchStatus.values(), type);
        if (status == null) {
            typeCompute = -1;
        } else {
            switch (status) {
                case STARTING_SOON:
                    typeCompute = 1;
                    break;
                case LIVE:
                    typeCompute = 2;
                    break;
                case JUST_FINISHED:
                    typeCompute = 3;
                    break;
                case FINISHED:
                    typeCompute = 4;
                    break;
                case PLANNED:
                    typeCompute = 5;
                    break;
                default:
                    // Any other status yields 0, which also ends in the button holder.
                    typeCompute = 0;
                    break;
            }
        }
        Function1 onClickListener = this.matchClickListener;
        // STARTING_SOON, LIVE and JUST_FINISHED (1, 2 and 3) all skip this block and get
        // LiveMatchViewHolder.
        if (typeCompute != 1 && typeCompute != 2 && typeCompute != 3) {
            if (typeCompute == 4) {
                return new MatchFinishedViewHolder(parent, onClickListener, this.teamClickListener);
            }
            if (typeCompute == 5) {
                return new PlannedMatchViewHolder(parent, onClickListener, this.multiplexListener);
            }
            return new ExpandButtonViewHolder(parent, new DispatchLambda(16, this));
        }
        return new LiveMatchViewHolder(parent, onClickListener);
    }
}
