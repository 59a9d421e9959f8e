// View binding of fragment_team.
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.NestedRecyclerView;
import fr.ixrotor.ligue1.ui.components.views.SubscriptionButton;
import ui.binding.TeamBinding;

/**
 * Holds the views of fragment_team as typed, final fields. The constructor's parameters come in
 * alphabetical order of view name (banner, calendarGroup, … summariesSeeAllBtn, swipeRefresh), not
 * in field declaration order, so callers must follow the constructor's list.
 */
public final class FragmentTeamBinding extends TeamBinding {
    public final ImageView fragmentTeamBanner;
    /**
     * Each of the four sections (calendar, players, results, summaries) comes as a Group, a list
     * and a see-all button. A section is reached through the three fields sharing its name.
     */
    public final Group fragmentTeamCalendarGroup, fragmentTeamPlayersGroup, fragmentTeamResultsGroup, fragmentTeamSummariesGroup;
    public final RecyclerView fragmentTeamCalendarRecycler, fragmentTeamResultsRecycler;
    /**
     * Players and summaries use NestedRecyclerView, while calendar and results use plain
     * RecyclerView. Code that moves a list between sections has to keep these types.
     */
    public final NestedRecyclerView fragmentTeamPlayersRecycler, fragmentTeamSummariesRecycler;
    public final AppCompatButton fragmentTeamCalendarSeeAllBtn, fragmentTeamPlayersSeeAllBtn, fragmentTeamResultsSeeAllBtn, fragmentTeamSummariesSeeAllBtn;
    public final ConstraintLayout fragmentTeamContainer;
    public final LoadErrorView fragmentTeamError;
    public final TextView fragmentTeamName;
    public final LottieAnimationView fragmentTeamProgressBar;
    public final SubscriptionButton fragmentTeamSubscription;
    public final SwipeRefreshLayout fragmentTeamSwipeRefresh;

    public FragmentTeamBinding(ImageView banner, Group calendarGroup, RecyclerView calendarRecycler, AppCompatButton calendarSeeAllBtn,
            ConstraintLayout container, LoadErrorView error, TextView name, Group playersGroup, NestedRecyclerView playersRecycler,
            AppCompatButton playersSeeAllBtn, LottieAnimationView progressBar, Group resultsGroup, RecyclerView resultsRecycler,
            AppCompatButton resultsSeeAllBtn, SubscriptionButton subscription, Group summariesGroup, NestedRecyclerView summariesRecycler,
            AppCompatButton summariesSeeAllBtn, SwipeRefreshLayout swipeRefresh) {
        // The subscription button and the swipe layout go to TeamBinding as well. They are then
        // reachable both through the base and through the fields set below, as the same two
        // objects.
        super(subscription, swipeRefresh);
        fragmentTeamBanner = banner;
        fragmentTeamCalendarGroup = calendarGroup;
        fragmentTeamCalendarRecycler = calendarRecycler;
        fragmentTeamCalendarSeeAllBtn = calendarSeeAllBtn;
        fragmentTeamContainer = container;
        fragmentTeamError = error;
        fragmentTeamName = name;
        fragmentTeamPlayersGroup = playersGroup;
        fragmentTeamPlayersRecycler = playersRecycler;
        fragmentTeamPlayersSeeAllBtn = playersSeeAllBtn;
        fragmentTeamProgressBar = progressBar;
        fragmentTeamResultsGroup = resultsGroup;
        fragmentTeamResultsRecycler = resultsRecycler;
        fragmentTeamResultsSeeAllBtn = resultsSeeAllBtn;
        fragmentTeamSubscription = subscription;
        fragmentTeamSummariesGroup = summariesGroup;
        fragmentTeamSummariesRecycler = summariesRecycler;
        fragmentTeamSummariesSeeAllBtn = summariesSeeAllBtn;
        fragmentTeamSwipeRefresh = swipeRefresh;
    }
}
