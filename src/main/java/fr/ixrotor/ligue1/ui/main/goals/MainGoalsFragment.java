package fr.ixrotor.ligue1.ui.main.goals;

import com.google.android.material.tabs.TabLayoutMediator;

import app.core.state.TabsPagerAdapter;

import app.goals.tabs.GoalsAllTab;
import app.goals.tabs.GoalsFavoriteTab;
import app.goals.tabs.GoalsPopularTab;
import app.goals.tabs.GoalsTab;

import androidx.fragment.app.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.play_billing.Checks;
import com.google.android.material.tabs.TabLayout;

import fr.ixrotor.ligue1.R;

import java.util.List;

import tabconfig.TabConfigStrategy;

import kotlin.collections.CollectionsKt;

import views.ViewFinder;

import ui.binding.TabPagerViews;

/**
 * Fragment displaying goals list with multiple tabs.
 *
 * Features:
 * - Tab layout for categorizing goals
 * - ViewPager2 for swiping between tabs
 * - Tabs configured through a strategy
 *
 * @see GoalsTab
 * @see TabsPagerAdapter
 */
public final class MainGoalsFragment extends Fragment {

    public static final int DEFAULT_POSITION = 0;
    public TabPagerViews binding;
    /**
     * List order fixes the pager positions: All is 0, Popular is 1, Favorite is 2.
     */
    public final List tabs = CollectionsKt.listOf(
            new GoalsTab[]{GoalsAllTab.INSTANCE, GoalsPopularTab.INSTANCE, GoalsFavoriteTab.INSTANCE});

    public MainGoalsFragment() {
        super(R.layout.fragment_main_goals);
    }

    /**
     * Called after the view is created.
     * Sets up the ViewPager2 with TabsPagerAdapter and TabLayout.
     */
    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        // missingId follows the lookup in progress, so the exception names the tab layout or the
        // pager, whichever is absent first.
        int missingId = R.id.main_goals_tab_layout;
        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.main_goals_tab_layout);
        if (tabLayout != null) {
            missingId = R.id.main_goals_view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.main_goals_view_pager);
            if (viewPager != null) {
                // The root view is expected to be a LinearLayout
                LinearLayout root = (LinearLayout) view;
                this.binding = new TabPagerViews(tabLayout, viewPager);

                List tabs = this.tabs;
                // A new adapter is built on every view creation from the same tabs list.
                viewPager.setAdapter(new TabsPagerAdapter(this, tabs));
                TabConfigStrategy mediatorStrategy = new TabConfigStrategy(this);
                // The mediator is attached only after the pager has its adapter. A new mediator is
                // created each time the view is recreated.
                new TabLayoutMediator(tabLayout, viewPager, mediatorStrategy).attach();
                return;
            }
        }
        // This is reached only when one of the two lookups returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
