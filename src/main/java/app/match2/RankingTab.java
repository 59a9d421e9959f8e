/*
 * Standings tab for a match. createFragment builds a RankingTeamFragment whose arguments carry the
 * ranking type under "ARG_TYPE" and the match under "ARG_MATCH". Equality, hash and string form
 * use only the match.
 */
package app.match2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ranking.RankingTeamFragment;
import app.ranking.StandingsRankingType;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Match;

import java.util.Objects;

public final class RankingTab extends MatchTab {

    public final Match match;

    public RankingTab(Match match) {
        super(R.string.match_tab_ranking, 0);
        this.match = match;
    }

    @Override
    public final Fragment createFragment() {
        int initialPadding = RankingTeamFragment.INITIAL_PADDING;
        // The same StandingsRankingType instance is used every time, so all RankingTabs request
        // the same kind of ranking and only the match varies.
        StandingsRankingType rankingType = StandingsRankingType.INSTANCE;
        Match match = this.match;
        Fragment fragment = new RankingTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_TYPE", rankingType);
        // Both entries go into one bundle before setArguments, so the fragment receives them
        // together.
        bundle.putParcelable("ARG_MATCH", match);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankingTab)) {
            return false;
        }
        RankingTab rankingTab = (RankingTab) obj;
        if (Objects.equals(this.match, rankingTab.match)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash uses only the match, matching equals.
        return this.match.hashCode();
    }

    @Override
    public final String toString() {
        return "Ranking(match=" + this.match + ")";
    }
}
