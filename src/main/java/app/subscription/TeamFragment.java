/*
 * Shows one team's page: a banner and name, four listed sections, a subscription button and
 * loading and error states. The constructor builds the lazy view model and the four adapters once,
 * so they outlive any single view. onViewCreated binds the required views into a
 * FragmentTeamBinding, attaches the adapters, and subscribes TeamStateObserver instances to the
 * view model's refresh and subscription streams. Those observers fill the sections and the button
 * by reading this fragment's binding and adapter fields. onResume asks the view model again about
 * the subscription for the team id in the arguments, and onDestroyView detaches the adapters and
 * clears the binding.
 */
package app.subscription;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.i1_2;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.state.HomeAdapter;

import kotlin.jvm.internal.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.datepicker.u_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.NestedRecyclerView;
import fr.ixrotor.ligue1.ui.components.views.SubscriptionButton;

import app.goals2.SectionAdapter;

import java.util.Iterator;

import app.summaries.MainSummariesAdapter;
import app.ui.holders.PlannedMatchViewHolder;
import app.match.MatchSubscriptionChangeHandler;
import app.ranking.RankingClickListener;
import app.support.UiEventHandler;
import app.login.ViewModelStoreProvider;
import app.login.CreationExtrasProvider;
import app.login.DefaultViewModelFactoryLambda;
import listeners.ClickFunction;
import kotlin.Pair;
import observers.LiveDataObserver;
import bindings.FragmentTeamBinding;
import ui.matchstats.RefreshAction;
import views.ViewFinder;
import producers.ArgsLambda;
import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TeamFragment extends u_2 {
    public static final int CLASS_INIT = 0;
    // The same class marker under the names other files read.
    public static final int DEFAULT_INDEX = TeamFragment.CLASS_INIT;
    public static final int DEFAULT_POSITION = TeamFragment.CLASS_INIT;
    /**
     * Backs the calendar list of planned matches. TeamStateObserver fills it from
     * Team.getPlannedMatches(), and its rows are the ones later walked for
     * refreshSubscriptionState.
     */
    public final HomeAdapter calendarAdapter;
    /**
     * Non-null only between onViewCreated and onDestroyView. Code that can run outside that
     * window, such as onResume and TeamStateObserver, checks it for null before touching views.
     */
    public FragmentTeamBinding binding;
    /**
     * Built once per fragment and returned unchanged by W(). It pairs this class with a fixed
     * screen label.
     */
    public final Pair logger = new Pair(TeamFragment.class, "Matchs / Equipes");
    /**
     * Backs the players list. TeamStateObserver fills it from Team.getPersons().
     */
    public final SectionAdapter playersAdapter;
    /**
     * Backs the results list. TeamStateObserver fills it from Team.getFinishedMatches().
     */
    public final MainSummariesAdapter resultsAdapter;
    /**
     * Backs the summaries list. TeamStateObserver fills it from Team.getSummaries().
     */
    public final HomeAdapter summariesAdapter;
    /**
     * Nothing is created until the first getValue(). getViewModel is the only accessor and casts
     * the result.
     */
    public final Lazy viewModel;

    /**
     * Passes the layout resource up, then sets up the view model and the adapters. No view exists
     * yet, so nothing here may touch the binding.
     */
    public TeamFragment() {
        super(R.layout.fragment_team);
        i1_2 fragment = new i1_2(24, this);
        // LazyThreadSafetyMode.NONE skips locking, so the first read of this owner must happen on
        // a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(fragment, 18));
        // The store, creation-extras and factory providers all read the same lazy owner, so it is
        // resolved once and shared by all three.
        this.viewModel = ViewFinder.viewModels(this, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), new ViewModelStoreProvider(owner, 17), new CreationExtrasProvider(owner, 17), new DefaultViewModelFactoryLambda(this, owner, 17));
        // Each click callback keeps a reference to this fragment, which is how row clicks reach
        // back here. Because the adapters are fields set in the constructor, they are made once
        // per fragment instance, not once per view.
        this.summariesAdapter = new HomeAdapter((kotlin.jvm.functions.Function1) new ClickFunction(10, this));
        this.playersAdapter = new SectionAdapter(7, new ClickFunction(7, this));
        ClickFunction clickFunction = new ClickFunction(8, this);
        ClickFunction clickFunction2 = new ClickFunction(9, this);
        this.resultsAdapter = new MainSummariesAdapter(clickFunction, clickFunction2, 1);
        // The calendar adapter is the only one given a second handler, a
        // MatchSubscriptionChangeHandler bound to this fragment.
        this.calendarAdapter = new HomeAdapter(new ClickFunction(6, this), new MatchSubscriptionChangeHandler(3, this));
    }

    /**
     * Reads the id from the arguments on every call. It returns null when there are no arguments
     * or the ARG_TEAM_ID key is absent, and onResume passes that null straight to the view model.
     */
    public final String getTeamId() {
        BaseBundle args = getArguments();
        return args != null ? args.getString("ARG_TEAM_ID") : null;
    }

    /**
     * The first call triggers creation through the viewModels setup in the constructor. Later
     * calls return the same instance.
     */
    public final SubscriptionViewModel getViewModel() {
        return (SubscriptionViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        // The adapters outlive the view, so the old lists are detached from them.
        View root = requireView();
        ((RecyclerView) root.findViewById(R.id.fragment_team_summaries_recycler)).setAdapter(null);
        ((RecyclerView) root.findViewById(R.id.fragment_team_players_recycler)).setAdapter(null);
        ((RecyclerView) root.findViewById(R.id.fragment_team_results_recycler)).setAdapter(null);
        ((RecyclerView) root.findViewById(R.id.fragment_team_calendar_recycler)).setAdapter(null);
        // With the binding nulled, the null checks in onResume and TeamStateObserver skip their
        // view work until the next onViewCreated.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        v_2.h("view", view);
        // i follows the id currently being looked up. Each successful lookup moves it on to the
        // next id, so when a lookup returns null, i names the view that was missing.
        int i = R.id.fragment_team_banner;
        // Every view below is required. Only when all lookups succeed does the nesting reach the
        // binding; any miss falls through to the exception at the end.
        ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.fragment_team_banner);
        if (imageView != null) {
            i = R.id.fragment_team_calendar_group;
            Group group = (Group) ViewFinder.findView(view, R.id.fragment_team_calendar_group);
            if (group != null) {
                i = R.id.fragment_team_calendar_recycler;
                RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findView(view, R.id.fragment_team_calendar_recycler);
                if (recyclerView2 != null) {
                    i = R.id.fragment_team_calendar_see_all_btn;
                    AppCompatButton button = (AppCompatButton) ViewFinder.findView(view, R.id.fragment_team_calendar_see_all_btn);
                    if (button != null) {
                        i = R.id.fragment_team_calendar_title;
                        TextView textView = (TextView) ViewFinder.findView(view, R.id.fragment_team_calendar_title);
                        if (textView != null) {
                            i = R.id.fragment_team_container;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(view, R.id.fragment_team_container);
                            if (constraintLayout != null) {
                                i = R.id.fragment_team_error;
                                LoadErrorView loadErrorView = (LoadErrorView) ViewFinder.findView(view, R.id.fragment_team_error);
                                if (loadErrorView != null) {
                                    i = R.id.fragment_team_header_separator;
                                    ImageView imageView2 = (ImageView) ViewFinder.findView(view, R.id.fragment_team_header_separator);
                                    if (imageView2 != null) {
                                        i = R.id.fragment_team_icon;
                                        ImageView imageView3 = (ImageView) ViewFinder.findView(view, R.id.fragment_team_icon);
                                        if (imageView3 != null) {
                                            i = R.id.fragment_team_name;
                                            TextView textView2 = (TextView) ViewFinder.findView(view, R.id.fragment_team_name);
                                            if (textView2 != null) {
                                                i = R.id.fragment_team_players_group;
                                                Group group2 = (Group) ViewFinder.findView(view, R.id.fragment_team_players_group);
                                                if (group2 != null) {
                                                    i = R.id.fragment_team_players_recycler;
                                                    NestedRecyclerView nestedRecyclerView2 = (NestedRecyclerView) ViewFinder.findView(view, R.id.fragment_team_players_recycler);
                                                    if (nestedRecyclerView2 != null) {
                                                        i = R.id.fragment_team_players_see_all_btn;
                                                        AppCompatButton button2 = (AppCompatButton) ViewFinder.findView(view, R.id.fragment_team_players_see_all_btn);
                                                        if (button2 != null) {
                                                            i = R.id.fragment_team_players_title;
                                                            TextView textView3 = (TextView) ViewFinder.findView(view, R.id.fragment_team_players_title);
                                                            if (textView3 != null) {
                                                                i = R.id.fragment_team_progress_bar;
                                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findView(view, R.id.fragment_team_progress_bar);
                                                                if (lottieAnimationView != null) {
                                                                    i = R.id.fragment_team_results_group;
                                                                    Group group3 = (Group) ViewFinder.findView(view, R.id.fragment_team_results_group);
                                                                    if (group3 != null) {
                                                                        i = R.id.fragment_team_results_recycler;
                                                                        RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findView(view, R.id.fragment_team_results_recycler);
                                                                        if (recyclerView3 != null) {
                                                                            i = R.id.fragment_team_results_see_all_btn;
                                                                            AppCompatButton button3 = (AppCompatButton) ViewFinder.findView(view, R.id.fragment_team_results_see_all_btn);
                                                                            if (button3 != null) {
                                                                                i = R.id.fragment_team_results_title;
                                                                                TextView textView4 = (TextView) ViewFinder.findView(view, R.id.fragment_team_results_title);
                                                                                if (textView4 != null) {
                                                                                    i = R.id.fragment_team_subscription;
                                                                                    SubscriptionButton subscriptionButton = (SubscriptionButton) ViewFinder.findView(view, R.id.fragment_team_subscription);
                                                                                    if (subscriptionButton != null) {
                                                                                        i = R.id.fragment_team_summaries_group;
                                                                                        Group group4 = (Group) ViewFinder.findView(view, R.id.fragment_team_summaries_group);
                                                                                        if (group4 != null) {
                                                                                            i = R.id.fragment_team_summaries_recycler;
                                                                                            NestedRecyclerView nestedRecyclerView3 = (NestedRecyclerView) ViewFinder.findView(view, R.id.fragment_team_summaries_recycler);
                                                                                            if (nestedRecyclerView3 != null) {
                                                                                                i = R.id.fragment_team_summaries_see_all_btn;
                                                                                                AppCompatButton button4 = (AppCompatButton) ViewFinder.findView(view, R.id.fragment_team_summaries_see_all_btn);
                                                                                                if (button4 != null) {
                                                                                                    i = R.id.fragment_team_summaries_title;
                                                                                                    TextView textView5 = (TextView) ViewFinder.findView(view, R.id.fragment_team_summaries_title);
                                                                                                    if (textView5 != null) {
                                                                                                        i = R.id.fragment_team_swipe_refresh;
                                                                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findView(view, R.id.fragment_team_swipe_refresh);
                                                                                                        if (swipeRefreshLayout != null) {
                                                                                                            // The root must be a FrameLayout; any other root
                                                                                                            // type makes this cast throw ClassCastException.
                                                                                                            FrameLayout rootLayout = (FrameLayout) view;
                                                                                                            FragmentTeamBinding fragmentTeamBinding = new FragmentTeamBinding(imageView, group, recyclerView2, button, constraintLayout, loadErrorView, textView2, group2, nestedRecyclerView2, button2, lottieAnimationView, group3, recyclerView3, button3, subscriptionButton, group4, nestedRecyclerView3, button4, swipeRefreshLayout);
                                                                                                            // The binding is stored before the observers are
                                                                                                            // registered, because their handlers read
                                                                                                            // fragment.binding and skip their view work while it
                                                                                                            // is null.
                                                                                                            this.binding = fragmentTeamBinding;
                                                                                                            // The refresh and subscription-click handlers
                                                                                                            // receive this binding instance directly instead of
                                                                                                            // reading the field later.
                                                                                                            swipeRefreshLayout.setOnRefreshListener(new RefreshAction(this, 6, fragmentTeamBinding));
                                                                                                            loadErrorView.setDoOnRetry(new UiEventHandler(17, this));
                                                                                                            subscriptionButton.setOnClickListener(new RankingClickListener(this, 6, fragmentTeamBinding));
                                                                                                            // Summaries and players use the nested recycler
                                                                                                            // type. Results and calendar use plain RecyclerViews
                                                                                                            // with a divider.
                                                                                                            nestedRecyclerView3.setAdapter(this.summariesAdapter);
                                                                                                            nestedRecyclerView2.setAdapter(this.playersAdapter);
                                                                                                            // A single decoration instance is added to both the
                                                                                                            // results list and the calendar list, and it draws
                                                                                                            // dividers for a vertical list.
                                                                                                            DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                                                                                                            Context context = view.getContext();
                                                                                                            Drawable drawableOrNull = ContextCompat.getDrawable(context, R.drawable.divider_match);
                                                                                                            // If divider_match cannot be resolved, the
                                                                                                            // decoration keeps its default divider drawable.
                                                                                                            if (drawableOrNull != null) {
                                                                                                                decoration.setDrawable(drawableOrNull);
                                                                                                            }
                                                                                                            recyclerView3.setAdapter(this.resultsAdapter);
                                                                                                            recyclerView3.addItemDecoration(decoration);
                                                                                                            recyclerView2.setAdapter(this.calendarAdapter);
                                                                                                            recyclerView2.addItemDecoration(decoration);
                                                                                                            // Variant 1 handles the load state. It drives the
                                                                                                            // container, progress and error views, and hands
                                                                                                            // loaded content to a variant-0 observer that binds
                                                                                                            // the Team.
                                                                                                            getViewModel().refreshStateLive.observe(getViewLifecycleOwner(), new LiveDataObserver(1, new TeamStateObserver(fragmentTeamBinding, this, 1)));
                                                                                                            // Variant 2 falls to the default branch of
                                                                                                            // TeamStateObserver. For Content states it shows the
                                                                                                            // subscription button and refreshes the visible
                                                                                                            // planned-match rows.
                                                                                                            getViewModel().subscriptionStateLive.observe(getViewLifecycleOwner(), new LiveDataObserver(1, new TeamStateObserver(fragmentTeamBinding, this, 2)));
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and i then holds that view's id. Example:
        // if fragment_team_error is absent, the banner, the calendar views and the container were
        // all found, i equals R.id.fragment_team_error, and the message ends with that resource's
        // name.
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs the check with its refresh flag set to true, then the plain check, both with the
        // team id from the arguments, which can be null.
        getViewModel().checkSubscriptionWithRefresh(getTeamId(), true);
        getViewModel().checkSubscription(getTeamId());
        // Skipped while no view is bound.
        FragmentTeamBinding currentBinding = this.binding;
        if (currentBinding != null) {
            RecyclerView calendarRecycler = currentBinding.fragmentTeamCalendarRecycler;
            if (calendarRecycler != null) {
                // Only children currently attached to the calendar list are visited, so rows that
                // were scrolled off and recycled get no call here. Children whose holder is not a
                // PlannedMatchViewHolder are skipped.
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

    @Override
    public final Pair W() {
        return this.logger;
    }
}
