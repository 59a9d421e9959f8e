// Page of the championship days of the matches screen, opened on a given day when one is passed.
package matchtabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.match.MatchesDaysFragment;
import fr.ixrotor.ligue1.R;

public final class MatchesIndexItem extends MatchesTabItem {
    public final Integer initialIndex;

    public MatchesIndexItem(Integer initialIndex) {
        super(R.string.main_matches_tab_days);
        this.initialIndex = initialIndex;
    }

    @Override
    public Fragment createFragment() {
        MatchesDaysFragment fragment = new MatchesDaysFragment();
        Bundle args = new Bundle();
        if (initialIndex != null) {
            args.putInt("ARG_INITIAL_DAY", initialIndex);
        }
        fragment.setArguments(args);
        return fragment;
    }
}
