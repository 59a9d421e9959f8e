// Page of today's games of the matches screen.
package matchtabs;

import androidx.fragment.app.Fragment;

import fr.ixrotor.ligue1.R;
import matches.MatchesLivesFragment;

/**
 * Tab titled main_matches_tab_all. INSTANCE is a shared instance, and createFragment builds the
 * page.
 */
public final class MatchesAllTab extends MatchesTabItem {
    public static final MatchesAllTab INSTANCE = new MatchesAllTab();

    public MatchesAllTab() {
        super(R.string.main_matches_tab_all);
    }

    @Override
    public Fragment createFragment() {
        // Each call returns a new MatchesLivesFragment with no arguments.
        return new MatchesLivesFragment();
    }
}
