// Page of the live standings of the matches screen.
package matchtabs;

import androidx.fragment.app.Fragment;

import app.ranking.StandingsRankingType;
import fr.ixrotor.ligue1.R;

/**
 * Standings tab of the matches screen. It supplies only its title and hands page creation to the
 * standings ranking type.
 */
public final class MatchesStandingsTab extends MatchesTabItem {
    public static final MatchesStandingsTab INSTANCE = new MatchesStandingsTab();

    public MatchesStandingsTab() {
        super(R.string.main_matches_tab_standings);
    }

    @Override
    public Fragment createFragment() {
        // The fragment comes from StandingsRankingType.x, so this tab builds the same page that
        // type builds wherever it is used.
        return StandingsRankingType.x.createFragment();
    }
}
