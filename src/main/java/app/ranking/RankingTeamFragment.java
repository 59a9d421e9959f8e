/*
 * Fragment that shows the ranking table for the teams of one match or of a multiplex.
 * onViewCreated binds the required views and fills the adapter's team list from the fragment
 * arguments. It also wires refresh and retry, and renders the ranking view model's result stream.
 * onResume reloads the ranking for the ARG_TYPE argument each time the fragment comes back to the
 * foreground. Screen name and trackables are computed lazily by RankingFragmentDataSupplier, and
 * the second view model is only observed when the host is a MultiplexActivity.
 */
package app.ranking;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.i1_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyThreadSafetyMode;
import com.google.android.gms.internal.play_billing.v_2;

import databinding.RankingTeamBinding;
import app.ui.callbacks.ResourceStateHandler;
import kotlin.collections.EmptyList;
import app.core.state.BaseTrackedFragment;
import app.core.state.HomeAdapter;
import kotlin.collections.CollectionsKt;
import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.Multiplex;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.match.MatchActivity;
import fr.ixrotor.ligue1.ui.match.MultiplexActivity;

import java.util.List;

import views.ViewFinder;
import listeners.ClickFunction;
import app.match2.MatchViewModel;
import ui.matchstats.RefreshAction;
import observers.LiveDataObserver;
import producers.ArgsLambda;
import app.login.CreationExtrasProvider;
import app.login.DefaultViewModelFactoryLambda;
import app.login.ViewModelStoreProvider;
import kotlin.jvm.internal.Reflection;

public final class RankingTeamFragment extends BaseTrackedFragment {
    // Class marker that other files read (its value is never used).
    public static final int INITIAL_PADDING = 0;
    public static final int STABILITY = 0;
    /**
     * Created on first getValue, which happens in onViewCreated or onResume; it is scoped to the
     * owner held by lazyViewModelOwner.
     */
    public final Lazy rankingViewModel;
    public final Lazy multiplexViewModel;
    /**
     * Built once per fragment instance, so it outlives view recreation; its extra field is
     * replaced with the team id list on every onViewCreated.
     */
    public final HomeAdapter teamAdapter;
    /**
     * Backs getScreenName and is computed on first read, then cached.
     */
    public final Lazy titleLazy;
    /**
     * Backs getTrackables, computed on first read and cached for the fragment's lifetime.
     */
    public final Lazy teamsLazy;

    public RankingTeamFragment() {
        super(R.layout.fragment_ranking_team);
        titleLazy = LazyKt.lazy(new RankingFragmentDataSupplier(this, 1));
        teamsLazy = LazyKt.lazy(new RankingFragmentDataSupplier(this, 2));
        // LazyThreadSafetyMode.NONE adds no locking, so this owner must only be read from one
        // thread. The factory, store provider and extras provider below all share this one lazy,
        // so they resolve the same owner.
        Lazy lazyViewModelOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(new i1_2(23, this), 17));
        DefaultViewModelFactoryLambda factory = new DefaultViewModelFactoryLambda(this, lazyViewModelOwner, 16);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(lazyViewModelOwner, 16);

        rankingViewModel = ViewFinder.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(RankingViewModel2.class),
                storeProvider,
                new CreationExtrasProvider(lazyViewModelOwner, 16),
                factory
        );


        // Uses its own store, extras and factory providers, separate from the ranking view model's
        // owner chain.
        multiplexViewModel = ViewFinder.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MatchViewModel.class),
                new i1_2(21, this),
                new app.matchevents.CreationExtrasProvider(this, 2),
                new i1_2(22, this)
        );


        this.teamAdapter = new HomeAdapter(new ClickFunction(2, this));
    }


    @Override
    public final void onResume() {
        // Reloads with true as the second argument. When ARG_TYPE is absent, getRankingType
        // returns null and the view model posts a NO_PARAM_ERROR instead of loading.
        super.onResume();
        ((RankingViewModel2) this.rankingViewModel.getValue()).loadRanking(getRankingType(), true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        v_2.h("view", view);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first missing one. For example, if the legend is absent, the message names
        // fragment_ranking_team_legend.
        int id = R.id.fragment_ranking_team_error;
        LoadErrorView errorView = (LoadErrorView) ViewFinder.findView(view, R.id.fragment_ranking_team_error);
        if (errorView != null) {
            id = R.id.fragment_ranking_team_legend;
            LinearLayout legend = (LinearLayout) ViewFinder.findView(view, R.id.fragment_ranking_team_legend);
            if (legend != null) {
                id = R.id.fragment_ranking_team_progress_bar;
                LottieAnimationView progressBar = (LottieAnimationView) ViewFinder.findView(view,
                        R.id.fragment_ranking_team_progress_bar);
                if (progressBar != null) {
                    id = R.id.fragment_ranking_team_recycler;
                    RecyclerView recycler = (RecyclerView) ViewFinder.findView(view,
                            R.id.fragment_ranking_team_recycler);
                    if (recycler != null) {
                        id = R.id.fragment_ranking_team_swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findView(view,
                                R.id.fragment_ranking_team_swipe_refresh);
                        if (swipeRefresh != null) {
                            id = R.id.item_ranking_team_goal_diff;
                            TextView goalDiff = (TextView) ViewFinder.findView(view,
                                    R.id.item_ranking_team_goal_diff);
                            if (goalDiff != null) {
                                id = R.id.item_ranking_team_played;
                                TextView played = (TextView) ViewFinder.findView(view,
                                        R.id.item_ranking_team_played);
                                if (played != null) {
                                    id = R.id.item_ranking_team_points;
                                    TextView points = (TextView) ViewFinder.findView(view,
                                            R.id.item_ranking_team_points);
                                    if (points != null) {
                                        // Reached only when all eight lookups succeeded.
                                        RankingTeamBinding binding = new RankingTeamBinding((ConstraintLayout) view,
                                                errorView, legend, progressBar, recycler, swipeRefresh, goalDiff,
                                                played, points);
                                        Match match;
                                        // ARG_MATCH takes precedence; the multiplex argument is
                                        // only read when no match was passed.
                                        Bundle rawMatch = getArguments();
                                        if (rawMatch != null) {
                                            match = rawMatch.getParcelable("ARG_MATCH");
                                        } else {
                                            match = null;
                                        }

                                        List teams;
                                        if (match != null) {
                                            // Cas 1 : un seul match
                                            teams = CollectionsKt.listOf(new String[]{match.getLocalTeam().getId(),
                                                    match.getVisitorTeam().getId()});
                                        } else {
                                            Bundle rawMultiplex = getArguments();
                                            Multiplex multiplex = null;
                                            if (rawMultiplex != null) {
                                                multiplex = rawMultiplex.getParcelable("ARG_MULTIPLEX");
                                            }
                                            // Cas 2 : un multiplex
                                            if (multiplex != null) {
                                                teams = multiplex.getTeamIds();
                                            } else {
                                                // With neither argument, the adapter gets an empty
                                                // list rather than null.
                                                teams = EmptyList.INSTANCE;
                                            }
                                        }


                                        // The list is set before notifyDataSetChanged so the
                                        // rebind sees the new teams.
                                        this.teamAdapter.extra = teams;
                                        this.teamAdapter.notifyDataSetChanged();
                                        // Top padding is R.dimen.small only inside a
                                        // MatchActivity, otherwise 0; the left, right and bottom
                                        // padding are always reset to 0.
                                        view.setPadding(0, getActivity() instanceof MatchActivity
                                                ? getResources().getDimensionPixelSize(R.dimen.small) : 0, 0, 0);
                                        ((RecyclerView) binding.recyclerView).setAdapter(teamAdapter);
                                        ((SwipeRefreshLayout) binding.swipeRefreshLayout)
                                                .setOnRefreshListener(new RefreshAction(this, 3, binding));
                                        ((LoadErrorView) binding.errorView)
                                                .setDoOnRetry(new RankingFragmentCallback(this, 0));


                                        ((RankingViewModel2) rankingViewModel.getValue())
                                                .result
                                                .observe(getViewLifecycleOwner(), new LiveDataObserver(25,
                                                        new ResourceStateHandler(binding, 15, this)));
                                        // Both observers are tied to the view lifecycle, so they
                                        // are removed when the view is destroyed and added again
                                        // on the next onViewCreated.
                                        if (getActivity() instanceof MultiplexActivity) {
                                            ((MatchViewModel) multiplexViewModel.getValue())
                                                    .matches
                                                    .observe(getViewLifecycleOwner(), new LiveDataObserver(25,
                                                            new RankingFragmentCallback(this, 2)));

                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full resource name
        // of the missing id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getScreenName() {
        return (String) this.titleLazy.getValue();
    }

    @Override
    public final List getTrackables() {
        return (List) this.teamsLazy.getValue();
    }

    /**
     * Returns null when there are no arguments or no ARG_TYPE entry; loadRanking turns that null
     * into an error state.
     */
    public final GeneralRankingType getRankingType() {
        Bundle bundle = getArguments();
        return bundle != null ? (GeneralRankingType) bundle.getParcelable("ARG_TYPE") : null;
    }
}
