/*
 * DiffUtil item callback that decides item identity and content equality for Match and Summary
 * list items, and falls back to equals for anything else. Identity compares the getId values of
 * two items of the same model type, while content compares the whole objects. The kind field picks
 * a switch branch in each helper, but every branch shown makes the same comparison.
 */
package app.core.state;

import androidx.recyclerview.widget.DiffUtil;

import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.Summary;

/**
 * Equality predicate.
 */
public final class EqualityPredicate extends DiffUtil.ItemCallback {

    /**
     * Switched on by the helpers: cases 0, 3, 4, 5, 14 and 18 for summaries and 9 and 19 for
     * matches. Any other value takes the default branch.
     */
    public final int kind;

    public EqualityPredicate(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // A mixed pair, such as an old Match and a new Summary, falls through to oldItem.equals,
        // so oldItem must be non-null.
        if (oldItem instanceof Match && newItem instanceof Match) return areMatchIdsEqual((Match) oldItem, (Match) newItem);
        if (oldItem instanceof Summary && newItem instanceof Summary) return areSummaryIdsEqual((Summary) oldItem, (Summary) newItem);
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // DiffUtil asks this only for pairs that areItemsTheSame accepted. For example, two
        // Matches with the same id but a changed field count as the same item with different
        // contents, so the row is rebound instead of being removed and inserted.
        if (oldItem instanceof Match && newItem instanceof Match) return areMatchesEqual((Match) oldItem, (Match) newItem);
        if (oldItem instanceof Summary && newItem instanceof Summary) return areSummariesEqual((Summary) oldItem, (Summary) newItem);
        return oldItem.equals(newItem);
    }

    /**
     * Compares whole Summary objects, not just their ids.
     */
    public final boolean areSummariesEqual(Summary summary, Summary summary1) {
        switch (kind) {
            case 0: {
                return com.google.android.gms.internal.play_billing.v_2.c(summary, summary1);
            }
            case 3: {
                return com.google.android.gms.internal.play_billing.v_2.c(summary, summary1);
            }
            case 4: {
                return com.google.android.gms.internal.play_billing.v_2.c(summary, summary1);
            }
            case 5: {
                return com.google.android.gms.internal.play_billing.v_2.c(summary, summary1);
            }
            case 14: {
                return com.google.android.gms.internal.play_billing.v_2.c(summary, summary1);
            }
            case 18: {
                return com.google.android.gms.internal.play_billing.v_2.c(summary, summary1);
            }
            default: {
                return com.google.android.gms.internal.play_billing.v_2.c(summary, summary1);
            }
        }
    }

    /**
     * Compares only the ids, so an edited Summary keeps its identity.
     */
    public final boolean areSummaryIdsEqual(Summary summary, Summary summary1) {
        switch (kind) {
            case 0: {
                return com.google.android.gms.internal.play_billing.v_2.c(summary.getId(), summary1.getId());
            }
            case 3: {
                return com.google.android.gms.internal.play_billing.v_2.c(summary.getId(), summary1.getId());
            }
            case 4: {
                return com.google.android.gms.internal.play_billing.v_2.c(summary.getId(), summary1.getId());
            }
            case 5: {
                return com.google.android.gms.internal.play_billing.v_2.c(summary.getId(), summary1.getId());
            }
            case 14: {
                return com.google.android.gms.internal.play_billing.v_2.c(summary.getId(), summary1.getId());
            }
            case 18: {
                return com.google.android.gms.internal.play_billing.v_2.c(summary.getId(), summary1.getId());
            }
            default: {
                return com.google.android.gms.internal.play_billing.v_2.c(summary.getId(), summary1.getId());
            }
        }
    }

    /**
     * Compares whole Match objects.
     */
    public final boolean areMatchesEqual(Match match, Match match1) {
        switch (kind) {
            case 9: {
                return com.google.android.gms.internal.play_billing.v_2.c(match, match1);
            }
            case 19: {
                return com.google.android.gms.internal.play_billing.v_2.c(match, match1);
            }
            default: {
                return com.google.android.gms.internal.play_billing.v_2.c(match, match1);
            }
        }
    }

    /**
     * Identity of a Match is its id alone.
     */
    public final boolean areMatchIdsEqual(Match match, Match match1) {
        switch (kind) {
            case 9: {
                return com.google.android.gms.internal.play_billing.v_2.c(match.getId(), match1.getId());
            }
            case 19: {
                return com.google.android.gms.internal.play_billing.v_2.c(match.getId(), match1.getId());
            }
            default: {
                return com.google.android.gms.internal.play_billing.v_2.c(match.getId(), match1.getId());
            }
        }
    }
}
