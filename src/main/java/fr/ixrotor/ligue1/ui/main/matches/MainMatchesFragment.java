/*
 * Builds a tabbed screen of match lists from a tab layout and a view pager found in the fragment's
 * inflated layout. On view creation it builds four tab items in a fixed order; the index and
 * ranking items are seeded from the initial tab read from the fragment arguments. It then attaches
 * a pager adapter and a tab mediator, and posts a task holding both views to the tab layout. If
 * either view is missing, it throws a NullPointerException naming that view's resource.
 */
package fr.ixrotor.ligue1.ui.main.matches;

import com.google.android.material.tabs.TabLayoutMediator;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.core.state.TabsPagerAdapter;

import tasks.ViewPostTask;

import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.tabs.TabLayout;

import matchtabs.MatchesAllTab;
import matchtabs.MatchesDefaultTab;
import matchtabs.MatchesIndexItem;
import matchtabs.MatchesIndexTab;
import matchtabs.MatchesRankingItem;
import matchtabs.MatchesRankingTab;
import matchtabs.MatchesStandingsTab;
import matchtabs.MatchesTabItem;
import matchtabs.MatchesTabType;

import java.util.List;

import util.ListUtils;

import views.ViewFinder;

import ui.binding.TabPagerViews;

import tabconfig.TabTitleConfigurator;

public final class MainMatchesFragment extends Fragment {
    public static final int initialTabIndex = 0;

    /**
     * Passing the layout id to the Fragment constructor lets the framework inflate it, so
     * onCreateView is not overridden.
     */
    public MainMatchesFragment() {
        super(fr.ixrotor.ligue1.R.layout.fragment_main_matches);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        v_2.h("view", view);
        // viewId always holds the id of the view being looked up, so the failure path at the end
        // names the one that was missing. For example, if the tab layout is found but the pager is
        // not, the message names main_matches_view_pager.
        int viewId = fr.ixrotor.ligue1.R.id.main_matches_tab_layout;
        TabLayout tabLayout = (TabLayout) ViewFinder.findView(view, fr.ixrotor.ligue1.R.id.main_matches_tab_layout);
        if (tabLayout != null) {
            viewId = fr.ixrotor.ligue1.R.id.main_matches_view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewFinder.findView(view, fr.ixrotor.ligue1.R.id.main_matches_view_pager);
            if (viewPager != null) {
                // The cast requires the root view to be a LinearLayout; any other root throws
                // ClassCastException here.
                LinearLayout linearLayout = (LinearLayout) view;
                TabPagerViews tabPagerViews = new TabPagerViews(tabLayout, viewPager);
                MatchesAllTab matchesAllTab = MatchesAllTab.INSTANCE;
                // The index and ranking items take their value from the initial tab when it is of their kind
                MatchesTabType initialTab = getInitialTab();
                // When the initial tab is not an index tab, the item gets null. For example, with
                // no arguments getInitialTab returns MatchesDefaultTab, so both this item and the
                // ranking item get null.
                MatchesIndexTab indexTab = initialTab instanceof MatchesIndexTab ? (MatchesIndexTab) initialTab : null;
                MatchesIndexItem indexTabItem = new MatchesIndexItem(indexTab != null ? indexTab.index : null);
                
                // getInitialTab reads the arguments again on each call, so this gives the same tab
                // as the first call unless the arguments change in between.
                MatchesTabType initialTab2 = getInitialTab();
                MatchesRankingTab rankingTab = initialTab2 instanceof MatchesRankingTab ? (MatchesRankingTab) initialTab2 : null;
                MatchesRankingItem matchesRankingItem = new MatchesRankingItem(rankingTab != null ? rankingTab.rankingType : null);
                
                MatchesStandingsTab matchesStandingsTab = MatchesStandingsTab.INSTANCE;
                // List order is tab order: position 0 is all matches, 1 the index item, 2 the
                // ranking item and 3 standings.
                List<MatchesTabItem> tabs = ListUtils.asList(new MatchesTabItem[]{
                    matchesAllTab,
                    indexTabItem,
                    matchesRankingItem,
                    matchesStandingsTab
                });
                viewPager.setAdapter(new TabsPagerAdapter(this, tabs));
                // attach() requires the pager to already have an adapter, so it has to come after
                // setAdapter above.
                new TabLayoutMediator(tabLayout, viewPager, new TabTitleConfigurator(1, tabs)).attach();
                // post runs the task later on the UI thread, not during this call.
                tabLayout.post(new ViewPostTask(tabPagerViews, 27, this));
                return;
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/entry name of the missing id.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Returns the tab passed in the arguments, or the default tab when there is none. */
    public final MatchesTabType getInitialTab() {
        MatchesTabType matchesTabType;
        Bundle arguments = getArguments();
        MatchesTabType storedTab;
        // A fragment created without arguments has a null bundle, which is treated like a missing
        // key.
        if (arguments != null) {
            // A stored parcelable of any type other than MatchesTabType makes this cast throw
            // ClassCastException.
            storedTab = (MatchesTabType) arguments.getParcelable("KEY_INITIAL_TAB");
        } else {
            storedTab = null;
        }
        if (storedTab == null) {
            matchesTabType = MatchesDefaultTab.INSTANCE;
        } else {
            matchesTabType = storedTab;
        }
        return matchesTabType;
    }
}
