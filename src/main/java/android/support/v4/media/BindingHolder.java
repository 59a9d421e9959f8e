// Views of activity_team_result_and_calendar by name, as TeamViewBinder reads them; d_2 (kind 4) fills them.
package android.support.v4.media;

import android.view.View;

public class BindingHolder {
    public final View tabLayout, teamImage, title, viewPager;
    public final View progressBar, errorView;

    public BindingHolder(View tabLayout, View teamImage, View title, View viewPager) {
        // The four-view form leaves progressBar and errorView null, so code reading those two
        // fields has to check for null.
        this(tabLayout, teamImage, title, viewPager, null, null);
    }

    /**
     * d_2 calls this with its d, e, f, h as tabLayout, teamImage, title, viewPager and its c, b as
     * progressBar, errorView.
     */
    public BindingHolder(View tabLayout, View teamImage, View title, View viewPager, View progressBar, View errorView) {
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.tabLayout = tabLayout;
        this.teamImage = teamImage;
        this.title = title;
        this.viewPager = viewPager;
    }
}
