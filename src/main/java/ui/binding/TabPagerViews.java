/*
 * Holds a TabLayout and a ViewPager2 together as final references, both set once in the
 * constructor.
 */
package ui.binding;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerViews {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerViews(TabLayout tabLayout, ViewPager2 viewPager2) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }
}
