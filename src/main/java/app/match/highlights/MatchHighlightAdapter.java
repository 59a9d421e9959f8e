/*
 * Shows match highlights in a RecyclerView, either as card rows or as goal rows, depending on the
 * kind chosen at construction. onCreateViewHolder builds the matching holder and passes on the
 * stored layout direction. onBindViewHolder then fills that holder's binding from the list item at
 * the position. Both methods switch on the same kind, so each holder is cast to the type its own
 * branch created.
 */
package app.match.highlights;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.state.EqualityPredicate;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.CardType;
import fr.ixrotor.ligue1.core.model.GoalType;
import fr.ixrotor.ligue1.core.model.MatchHighlightCard;
import fr.ixrotor.ligue1.core.model.MatchHighlightGoal;
import fr.ixrotor.ligue1.core.model.Player;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ui.binding.ExecutorCallAdapter;

public final class MatchHighlightAdapter extends ListAdapter {
    /**
     * 0 selects card rows and any other value selects goal rows, in both creation and binding.
     */
    public final int kind;
    public final int layoutDirection;

    public MatchHighlightAdapter(int i, int i2) {
        // The diff predicate gets 12 when the kind is 1 and 11 for any other kind.
        super(new EqualityPredicate(i2 != 1 ? 11 : 12));
        this.kind = i2;
        this.layoutDirection = i;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        switch (this.kind) {
            case 0:
                MatchCardViewHolder matchCardViewHolder = (MatchCardViewHolder) holder;
                // getItem reads the list last submitted to this ListAdapter, so items must be
                // MatchHighlightCard for kind 0.
                Object item = getItem(i);
                v_2.g("getItem(...)", item);
                MatchHighlightCard matchHighlightCard = (MatchHighlightCard) item;
                ExecutorCallAdapter executorCallAdapter = matchCardViewHolder.binding;
                TextView textView = (TextView) executorCallAdapter.callbackExecutor;
                View view = matchCardViewHolder.itemView;
                Resources resources = view.getResources();
                Object[] objArr = new Object[2];
                Player player = matchHighlightCard.getPlayer();
                // A missing player or a null name both fall back to the localized "unknown player"
                // string.
                String name = player != null ? player.getName() : null;
                if (name == null) {
                    name = view.getResources().getString(R.string.player_unknown);
                    v_2.g("getString(...)", name);
                }
                objArr[0] = name;
                objArr[1] = matchHighlightCard.getTiming();
                // The text is built from a format string taking the name first and the timing
                // second.
                textView.setText(resources.getString(R.string.match_player_name_and_timing, objArr));
                ImageView imageView = (ImageView) executorCallAdapter.delegate;
                // Red is the default, so any card type other than YELLOW shows the red icon.
                int i2 = R.drawable.ic_player_red_card;
                if (matchHighlightCard.getType() == CardType.YELLOW) {
                    i2 = R.drawable.ic_player_yellow_card;
                }
                imageView.setImageResource(i2);
                return;
            default:
                // Any kind other than 0 lands here, so every item is cast to MatchHighlightGoal.
                MatchGoalViewHolder matchGoalViewHolder = (MatchGoalViewHolder) holder;
                Object item2 = getItem(i);
                v_2.g("getItem(...)", item2);
                MatchHighlightGoal matchHighlightGoal = (MatchHighlightGoal) item2;
                TextView textView2 = matchGoalViewHolder.binding.textView;
                View view2 = matchGoalViewHolder.itemView;
                Resources resources2 = view2.getResources();
                Object[] objArr2 = new Object[2];
                Player player2 = matchHighlightGoal.getPlayer();
                String name2 = player2 != null ? player2.getName() : null;
                if (name2 == null) {
                    name2 = view2.getResources().getString(R.string.player_unknown);
                    v_2.g("getString(...)", name2);
                }
                objArr2[0] = name2;
                objArr2[1] = matchHighlightGoal.getTiming();
                // Own goals use a separate format string, and every other goal type shares the
                // plain name-and-timing one.
                textView2.setText(resources2.getString(matchHighlightGoal.getType() == GoalType.OWN_GOAL ? R.string.match_player_name_and_timing_own_goal : R.string.match_player_name_and_timing, objArr2));
            return;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // This must pick the same holder type as onBindViewHolder for the same kind, or the cast
        // there fails.
        switch (this.kind) {
            case 0:
                v_2.h("parent", recyclerView);
                return new MatchCardViewHolder((RecyclerView) recyclerView, this.layoutDirection);
            default:
                v_2.h("parent", recyclerView);
                return new MatchGoalViewHolder((RecyclerView) recyclerView, this.layoutDirection);
        }
    }
}
