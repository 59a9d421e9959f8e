// Page of the rankings of the matches screen, opened on a given ranking when one is passed.
package matchtabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ranking.RankingTabType;
import app.rankings.MatchesRankingsFragment;
import fr.ixrotor.ligue1.R;

public final class MatchesRankingItem extends MatchesTabItem {
    public final RankingTabType initialType;

    public MatchesRankingItem(RankingTabType initialType) {
        super(R.string.main_matches_tab_rankings);
        this.initialType = initialType;
    }

    @Override
    public Fragment createFragment() {
        MatchesRankingsFragment fragment = new MatchesRankingsFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_INITIAL_TYPE", initialType);
        fragment.setArguments(args);
        return fragment;
    }
}
