/*
 * Tab of all goals, titled from a string resource; createFragment builds a new GoalsAllFragment on
 * each call, and INSTANCE and ALL hold the same object.
 */
package app.goals.tabs;

import androidx.fragment.app.Fragment;

import app.goals.GoalsAllFragment;

import fr.ixrotor.ligue1.R;

public final class GoalsAllTab extends GoalsTab {
    public static final GoalsAllTab INSTANCE = new GoalsAllTab();
    public static final GoalsAllTab ALL = INSTANCE;

    public GoalsAllTab() {
        super(R.string.main_goals_tab_all);
    }

    @Override
    public Fragment createFragment() {
        return new GoalsAllFragment();
    }
}
