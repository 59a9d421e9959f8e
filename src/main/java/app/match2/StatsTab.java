/*
 * Match statistics tab. createFragment builds a MatchStatsFragment carrying the match under
 * "ARG_MATCH". Equality, hash and string form depend only on the match, so two tabs for the same
 * match are equal.
 */
package app.match2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ui.matchstats.MatchStatsFragment;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Match;

import java.util.Objects;

public final class StatsTab extends MatchTab {

    public final Match match;

    public StatsTab(Match match) {
        super(R.string.match_tab_stats, 0);
        this.match = match;
    }

    @Override
    public final Fragment createFragment() {
        int zeroIndex = MatchStatsFragment.ZERO_INDEX;
        Match match = this.match;
        Fragment fragment = new MatchStatsFragment();
        Bundle bundle = new Bundle();
        // Same "ARG_MATCH" key that CompositionsTab and RankingTab use.
        bundle.putParcelable("ARG_MATCH", match);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsTab)) {
            return false;
        }
        StatsTab statsTab = (StatsTab) obj;
        if (Objects.equals(this.match, statsTab.match)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash uses only the match, consistent with equals.
        return this.match.hashCode();
    }

    @Override
    public final String toString() {
        return "Stats(match=" + this.match + ")";
    }
}
