/*
 * Populates the team screen of TeamResultAndCalendarActivity. A view-state call passes the tab
 * layout and pager as content views, along with the progress bar and error view, to
 * ViewState.applyToViews, together with a team-mode binder. A team call fills the header, loads
 * the team image, builds the results and calendar tabs and selects the starting tab.
 */
package team.tabs;

import android.content.Intent;
import android.support.v4.media.BindingHolder;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.core.state.TabsPagerAdapter;
import app.core.state.ViewState;

import kotlin.Unit;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import util.OptionalText;
import com.google.android.material.tabs.TabLayout;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.team.resultandcalendar.TeamResultAndCalendarActivity;
import fr.ixrotor.ligue1.ui.team.resultandcalendar.TeamResultAndCalendarActivity$Companion$TabType;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tabconfig.TabTitleConfigurator;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayoutMediator;
import tracking.EventNames;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class TeamViewBinder extends Lambda implements Function1 {
    public final int kind;
    /**
     * Holder of the activity's views; its fields are cast to the concrete view types at each use.
     */
    public final BindingHolder binding;
    public final TeamResultAndCalendarActivity activity;

    public TeamViewBinder(BindingHolder binding, TeamResultAndCalendarActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    // Kind 0 binds a loaded team, any other kind renders a view state.
    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                return this.invoke((Team) o);
            }
            default: {
                return this.invoke((ViewState) o);
            }
        }
    }

    private Unit invoke(Team team) {
        TextView title = (TextView) this.binding.title;
        String name = team.getName();
        TeamResultAndCalendarActivity$Companion$TabType type = null;
        OptionalText.setOptionalText(title, name, null);
        // The image request asks for the H28 size with placeholder and error drawables and a
        // centre crop, then loads into the team image view.
        RequestManager requestManager = Glide.with(this.activity);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(requestManager,
                new FormattedImgUrl(team.getImageUrl(), ImageSize.H28, null, 4, null))
                .placeholder(R.drawable.image_placeholder_drawable)).error(R.drawable.image_error_drawable))
                .transform(new CenterCrop())).into((ImageView) this.binding.teamImage);
        // Results come first and calendar second, so they take pager positions 0 and 1 in that
        // order.
        List tabs = EventNames.listOf(new TeamTab[] { new ResultsTab(team), new CalendarTab(team) });
        ((ViewPager2) this.binding.viewPager).setAdapter(new TabsPagerAdapter(this.activity, tabs));
        // attach creates the TabLayout tabs from the pager adapter, so it must run before getTabAt
        // below, which would otherwise find no tab.
        new TabLayoutMediator((TabLayout) this.binding.tabLayout, (ViewPager2) this.binding.viewPager, new TabTitleConfigurator(4, tabs)).attach();
        TabLayout tabLayout = (TabLayout) this.binding.tabLayout;
        int defaultTabIndex = TeamResultAndCalendarActivity.DEFAULT_TAB_INDEX;
        Intent intent = this.activity.getIntent();
        if (intent != null) {
            // The starting tab comes from the launching intent; without an intent or that extra it
            // defaults to RESULTS.
            type = (TeamResultAndCalendarActivity$Companion$TabType) intent.getParcelableExtra("KEY_INITIAL_TAB_TYPE");
        }
        Tab tab = tabLayout.getTabAt((type == null ? TeamResultAndCalendarActivity$Companion$TabType.RESULTS : type).getIndex());
        // An index with no matching tab is ignored, and the tab layout keeps its current
        // selection.
        if (tab != null) {
            tab.select();
        }
        return Unit.INSTANCE;
    }

    private Unit invoke(ViewState viewState) {
        // A null state leaves all the views untouched.
        if (viewState != null) {
            ViewGroup[] array = new ViewGroup[2];
            TabLayout tabLayout = (TabLayout) this.binding.tabLayout;
            array[0] = tabLayout;
            ViewPager2 viewPager2 = (ViewPager2) this.binding.viewPager;
            array[1] = viewPager2;
            List views = EventNames.listOf(array);
            LottieAnimationView progressBar = (LottieAnimationView) this.binding.progressBar;
            LoadErrorView errorView = (LoadErrorView) this.binding.errorView;
            // The binder given here is kind 0, so whatever applyToViews passes to it is cast to
            // Team and bound.
            ViewState.applyToViews(viewState, views, progressBar, errorView, new TeamViewBinder(this.binding, this.activity, 0));
        }
        return Unit.INSTANCE;
    }
}
