// Standings tab of a multiplex (the teams of its matches highlighted), sibling of the multiplex highlights and goals tabs.
package multiplex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import app.match2.MatchTab;
import app.ranking.RankingTeamFragment;
import app.ranking.StandingsRankingType;
import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Multiplex;

/**
 * Tab whose page is a RankingTeamFragment for the standings type and this multiplex. Its equality
 * and hash follow the multiplex alone.
 */
public final class MultiplexRankingTab extends MatchTab {
    public final Multiplex multiplex;

    public MultiplexRankingTab(Multiplex multiplex) {
        super(R.string.match_tab_ranking, 1);
        this.multiplex = multiplex;
    }

    @Override
    public final Fragment createFragment() {
        // Both arguments are set before the fragment is returned, under the keys ARG_TYPE and
        // ARG_MULTIPLEX.
        Fragment fragment = new RankingTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_TYPE", StandingsRankingType.x);
        bundle.putParcelable("ARG_MULTIPLEX", this.multiplex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two tabs are equal exactly when their multiplexes are equal by Objects.equals. A tab
        // rebuilt for an equal multiplex therefore equals the earlier one.
        return this == obj || (obj instanceof MultiplexRankingTab && Objects.equals(this.multiplex, ((MultiplexRankingTab) obj).multiplex));
    }

    @Override
    public final int hashCode() {
        // Uses the multiplex's hash, in line with equals.
        return this.multiplex.hashCode();
    }

    @Override
    public final String toString() {
        return "Ranking(multiplex=" + this.multiplex + ")";
    }
}
