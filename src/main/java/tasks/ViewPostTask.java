// Runnable posted on MainMatchesFragment's tab layout once its pager is attached (R8 group id 27): selects the initial tab.
package tasks;

import com.google.android.material.tabs.TabLayout;

import fr.ixrotor.ligue1.ui.main.matches.MainMatchesFragment;
import matchtabs.MatchesIndexTab;
import matchtabs.MatchesRankingTab;
import matchtabs.MatchesTabType;
import ui.binding.TabPagerViews;

public final class ViewPostTask implements Runnable {
    public final TabPagerViews views;
    public final int id;
    public final MainMatchesFragment fragment;

    public ViewPostTask(TabPagerViews views, int id, MainMatchesFragment fragment) {
        this.views = views;
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Page order of the fragment: 0 all, 1 championship days, 2 ranking, 3 standings.
        MatchesTabType initialTab = this.fragment.getInitialTab();
        int index = initialTab instanceof MatchesIndexTab ? 1 : initialTab instanceof MatchesRankingTab ? 2 : 0;
        TabLayout.Tab tab = ((TabLayout) this.views.tabLayout).getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }
}
