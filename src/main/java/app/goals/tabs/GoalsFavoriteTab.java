/*
 * Tab of favorite goals, titled from a string resource; each call to createFragment returns a new
 * MainGoalsFavoriteFragment.
 */
package app.goals.tabs;

import androidx.fragment.app.Fragment;

import app.goals2.MainGoalsFavoriteFragment;

import fr.ixrotor.ligue1.R;

public final class GoalsFavoriteTab extends GoalsTab {
    public static final GoalsFavoriteTab INSTANCE = new GoalsFavoriteTab();

    public GoalsFavoriteTab() {
        super(R.string.main_goals_tab_favorite);
    }

    @Override
    public Fragment createFragment() {
        return new MainGoalsFavoriteFragment();
    }
}
