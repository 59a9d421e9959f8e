/*
 * Renders team data and state into TeamFragment's views through one Function1 whose variant, fixed
 * at construction, picks the behavior. Variant 0 takes a loaded Team: it titles the host activity,
 * loads the banner, sets the name, shows or hides each section, submits the four lists to the
 * fragment's adapters and wires the see-all buttons. Variant 1 takes a load ViewState and passes
 * the container, progress and error views plus a new variant-0 observer to ViewState.applyToGroup.
 * Other variants take a subscription ViewState and update the button and the visible planned-match
 * rows.
 */
package app.subscription;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.SubscriptionState;
import fr.ixrotor.ligue1.core.model.Summary;
import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.SubscriptionButton;
import fr.ixrotor.ligue1.ui.team.TeamActivity;

import app.core.state.Content;
import app.core.state.HomeAdapter;
import app.core.state.ViewState;
import app.goals2.SectionAdapter;
import app.summaries.MainSummariesAdapter;
import app.ui.holders.PlannedMatchViewHolder;
import bindings.FragmentTeamBinding;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.Unit;

public final class TeamStateObserver extends Lambda implements Function1 {
    // 0: team content, 1: team load state, otherwise subscription state
    public final int variant;
    /**
     * This binding is captured at construction. Variant 0 also reads fragment.binding, which
     * becomes null once the view is destroyed.
     */
    public final FragmentTeamBinding binding;
    public final TeamFragment fragment;

    public TeamStateObserver(FragmentTeamBinding fragmentTeamBinding, TeamFragment teamFragment, int i) {
        super(1);
        this.variant = i;
        this.binding = fragmentTeamBinding;
        this.fragment = teamFragment;
    }

    /**
     * Builds the team-content handler. The variant is always 0 for this constructor.
     */
    public TeamStateObserver(TeamFragment teamFragment, FragmentTeamBinding fragmentTeamBinding) {
        super(1);
        this.variant = 0;
        this.fragment = teamFragment;
        this.binding = fragmentTeamBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast according to the variant: a Team for 0, a ViewState otherwise. An
        // argument of the wrong type throws ClassCastException.
        switch (this.variant) {
            case 0:
                Team team = (Team) obj;
                v_2.h("team", team);
                int i = TeamFragment.CLASS_INIT;
                TeamFragment teamFragment = this.fragment;
                FragmentActivity hostActivity = teamFragment.getActivity();
                // The title is set only when the host is a TeamActivity. Any other host is left
                // untouched.
                TeamActivity teamActivity = hostActivity instanceof TeamActivity ? (TeamActivity) hostActivity : null;
                if (teamActivity != null) {
                    teamActivity.bindTeamTitle(team);
                }
                // Visual updates use the fragment's current binding and are skipped when it is
                // null. The list submissions and the see-all wiring below run either way.
                FragmentTeamBinding fragmentTeamBinding2 = teamFragment.binding;
                if (fragmentTeamBinding2 != null) {
                    ImageView fragmentTeamBanner = fragmentTeamBinding2.fragmentTeamBanner;
                    // Glide.with(view) ties the request to the lifecycle of the view's host. The
                    // banner is requested at H160 size, shows the placeholder while loading and
                    // the error drawable on failure, and is center-cropped.
                    RequestManager requestManager = com.bumptech.glide.Glide.with(fragmentTeamBanner);
                    v_2.g("with(...)", requestManager);
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(requestManager,
                            new FormattedImgUrl(team.getBannerUrl(), ImageSize.H160, null, 4, null))
                            .placeholder(R.drawable.image_placeholder_drawable)).error(R.drawable.image_error_drawable))
                            .transform(new CenterCrop())).into(fragmentTeamBanner);
                    fragmentTeamBinding2.fragmentTeamName.setText(team.getNameOfficial());
                    Collection<?> summaries = team.getSummaries();
                    // A null list counts as empty, so a section with no items has its whole Group
                    // hidden.
                    boolean summariesEmpty = summaries == null || summaries.isEmpty();
                    int visibility = !summariesEmpty ? View.VISIBLE : View.GONE;
                    fragmentTeamBinding2.fragmentTeamSummariesGroup.setVisibility(visibility);
                    // Example: with summaries null and persons holding two entries, the summaries
                    // group becomes GONE and the players group becomes VISIBLE.
                    Collection<?> persons = team.getPersons();
                    boolean personsEmpty = persons == null || persons.isEmpty();
                    int visibility2 = !personsEmpty ? View.VISIBLE : View.GONE;
                    fragmentTeamBinding2.fragmentTeamPlayersGroup.setVisibility(visibility2);
                    Collection<?> finishedMatches = team.getFinishedMatches();
                    boolean finishedMatchesEmpty = finishedMatches == null || finishedMatches.isEmpty();
                    int visibility3 = !finishedMatchesEmpty ? View.VISIBLE : View.GONE;
                    fragmentTeamBinding2.fragmentTeamResultsGroup.setVisibility(visibility3);
                    Collection<?> plannedMatches = team.getPlannedMatches();
                    boolean plannedMatchesEmpty = plannedMatches == null || plannedMatches.isEmpty();
                    int visibility4 = !plannedMatchesEmpty ? View.VISIBLE : View.GONE;
                    fragmentTeamBinding2.fragmentTeamCalendarGroup.setVisibility(visibility4);
                }
                // Each list goes straight from the Team to an adapter created in the fragment's
                // constructor, null included. Because those adapters persist, the data survives
                // view recreation.
                List<Summary> summaries2 = team.getSummaries();
                HomeAdapter homeAdapter = teamFragment.summariesAdapter;
                homeAdapter.submitList(summaries2);
                SectionAdapter sectionAdapter = teamFragment.playersAdapter;
                sectionAdapter.submitList(team.getPersons());
                MainSummariesAdapter mainSummariesAdapter = teamFragment.resultsAdapter;
                mainSummariesAdapter.submitList(team.getFinishedMatches());
                teamFragment.calendarAdapter.submitList(team.getPlannedMatches());
                // The see-all buttons come from the captured binding. Each bind replaces their
                // listeners with new ones that carry this team, and codes 0 to 3 select videos,
                // players, results and calendar.
                FragmentTeamBinding fragmentTeamBinding = this.binding;
                fragmentTeamBinding.fragmentTeamSummariesSeeAllBtn.setOnClickListener(new TeamNavigationClickListener(teamFragment, team, 0));
                fragmentTeamBinding.fragmentTeamPlayersSeeAllBtn.setOnClickListener(new TeamNavigationClickListener(teamFragment, team, 1));
                fragmentTeamBinding.fragmentTeamResultsSeeAllBtn.setOnClickListener(new TeamNavigationClickListener(teamFragment, team, 2));
                fragmentTeamBinding.fragmentTeamCalendarSeeAllBtn.setOnClickListener(new TeamNavigationClickListener(teamFragment, team, 3));
                teamFragment.X(team);
                break;
            // Variant 1 and the default case both go through render, which switches on the variant
            // again.
            case 1:
                render((ViewState) obj);
                break;
            default:
                render((ViewState) obj);
                break;
        }
        return Unit.INSTANCE;
    }

    public final void render(ViewState viewState) {
        TeamFragment teamFragment = this.fragment;
        FragmentTeamBinding fragmentTeamBinding = this.binding;
        switch (this.variant) {
            case 1:
                // A null load state is ignored, and the views stay as they were.
                if (viewState != null) {
                    ConstraintLayout fragmentTeamContainer = fragmentTeamBinding.fragmentTeamContainer;
                    v_2.g("fragmentTeamContainer", fragmentTeamContainer);
                    LottieAnimationView fragmentTeamProgressBar = fragmentTeamBinding.fragmentTeamProgressBar;
                    v_2.g("fragmentTeamProgressBar", fragmentTeamProgressBar);
                    LoadErrorView fragmentTeamError = fragmentTeamBinding.fragmentTeamError;
                    v_2.g("fragmentTeamError", fragmentTeamError);
                    // The observer is built with the two-argument constructor, so the content
                    // handler is a variant 0 bound to the same fragment and binding.
                    ViewState.applyToGroup(viewState, fragmentTeamContainer, fragmentTeamProgressBar, fragmentTeamError, new TeamStateObserver(teamFragment, fragmentTeamBinding));
                }
                return;
            default:
                // Only Content states act here. Any other state leaves the button's visibility and
                // state unchanged.
                if (viewState instanceof Content) {
                    fragmentTeamBinding.fragmentTeamSubscription.setVisibility(View.VISIBLE);
                    SubscriptionButton fragmentTeamSubscription = fragmentTeamBinding.fragmentTeamSubscription;
                    fragmentTeamSubscription.setFeminine(true);
                    // The content is cast to SubscriptionState; content of any other type throws
                    // ClassCastException.
                    fragmentTeamSubscription.setSubscriptionState((SubscriptionState) ((Content) viewState).content);
                    // Rows already shown in the calendar list re-read their subscription state,
                    // the same walk TeamFragment does on resume. Recycled off-screen rows and
                    // other holder types are not touched.
                    FragmentTeamBinding fragmentTeamBinding4 = teamFragment.binding;
                    if (fragmentTeamBinding4 != null) {
                        RecyclerView calendarRecycler = fragmentTeamBinding4.fragmentTeamCalendarRecycler;
                        if (calendarRecycler != null) {
                            Iterator<View> it = androidx.core.view.ViewGroupKt.getChildren(calendarRecycler).iterator();
                            while (it.hasNext()) {
                                View holder = (View) it.next();
                                ViewHolder childViewHolder = calendarRecycler.getChildViewHolder(holder);
                                PlannedMatchViewHolder plannedMatchHolder = childViewHolder instanceof PlannedMatchViewHolder ? (PlannedMatchViewHolder) childViewHolder : null;
                                if (plannedMatchHolder != null) {
                                    plannedMatchHolder.refreshSubscriptionState();
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
