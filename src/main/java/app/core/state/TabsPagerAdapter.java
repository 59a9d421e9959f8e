/*
 * Feeds a ViewPager2 from a list of TabItem objects: the page count is the list size, and each
 * page's fragment comes from createFragment on the TabItem at that position. Two convenience
 * constructors derive the FragmentManager and Lifecycle from a host, using the child manager of a
 * Fragment or the support manager of an activity, before delegating to the main constructor.
 */
package app.core.state;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.gms.internal.play_billing.v_2;

import java.util.List;

/**
 * Adapter to display tabs with their fragments; {@link #tabs} holds the {@link TabItem}s.
 */
public final class TabsPagerAdapter extends FragmentStateAdapter {
    public final List tabs;

    public TabsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List tabs) {
        super(fragmentManager, lifecycle);
        v_2.h("tabs", tabs);
        this.tabs = tabs;
    }

    @Override
    public final Fragment createFragment(int position) {
        // FragmentStateAdapter calls this when a page needs a fragment, so each TabItem should
        // return a new instance on each call.
        return ((TabItem) tabs.get(position)).createFragment();
    }

    @Override
    public final int getItemCount() {
        // An empty list gives zero pages.
        return tabs.size();
    }

    /**
     * @param fragment Fragment
     * @param tabs List<TabItem>
     */
    public TabsPagerAdapter(Fragment fragment, List tabs) {
        // Java requires this(...) to come first, so the manager and lifecycle are computed in
        // static helpers evaluated as its arguments.
        this(fragmentManagerOf(fragment, tabs), lifecycleOf(fragment), tabs);
    }

    /**
     * @param fragment FragmentActivity
     * @param tabs List<TabItem>
     */
    public TabsPagerAdapter(FragmentActivity fragment, List tabs) {
        this(activityFragmentManager(fragment), activityLifecycle(fragment), tabs);
    }

    private static FragmentManager fragmentManagerOf(Fragment fragment, List tabs) {
        v_2.h("fragment", fragment);
        v_2.h("tabs", tabs);
        // The child manager nests the page fragments inside the host fragment, so they are tied to
        // it rather than to the activity.
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        v_2.g("getChildFragmentManager(...)", fragmentManager);
        return fragmentManager;
    }

    private static Lifecycle lifecycleOf(Fragment fragment) {
        Lifecycle lifecycle = fragment.getLifecycle();
        v_2.g("<get-lifecycle>(...)", lifecycle);
        return lifecycle;
    }

    private static FragmentManager activityFragmentManager(FragmentActivity fragment) {
        v_2.h("fragment", fragment);
        FragmentManager supportFragmentManager = fragment.getSupportFragmentManager();
        v_2.g("getSupportFragmentManager(...)", supportFragmentManager);
        return supportFragmentManager;
    }

    private static Lifecycle activityLifecycle(FragmentActivity fragment) {
        Lifecycle lifecycle = fragment.getLifecycle();
        v_2.g("<get-lifecycle>(...)", lifecycle);
        return lifecycle;
    }
}
