/*
 * Tab of popular goals whose title comes from a string resource and whose createFragment builds a
 * new GoalsPopularFragment on each call.
 */
package app.goals.tabs;

import androidx.fragment.app.Fragment;

import app.goals3.GoalsPopularFragment;

import fr.ixrotor.ligue1.R;

public final class GoalsPopularTab extends GoalsTab {
    public static final GoalsPopularTab INSTANCE = new GoalsPopularTab();

    public GoalsPopularTab() {
        super(R.string.main_goals_tab_popular);
    }

    @Override
    public Fragment createFragment() {
        return new GoalsPopularFragment();
    }
}
