/*
 * A screen that shows the statistics of one match, read from the ARG_MATCH argument, in a
 * pull-to-refresh list. Its MatchStatsViewModel is resolved lazily on first use. onResume starts a
 * load, onPause cancels the view model's job, and onViewCreated wires the adapter, refresh, retry
 * and an observer of the view model's live data. If there is no match or no id, each load path
 * posts a NO_PARAM_ERROR error state instead of loading. The screen name and trackables feed
 * BaseTrackedFragment.
 */
package ui.matchstats;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.i1_2;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.state.BaseTrackedFragment;
import app.login.CreationExtrasProvider;
import app.login.DefaultViewModelFactoryLambda;
import app.login.ViewModelStoreProvider;
import app.ui.callbacks.ResourceStateHandler;

import producers.ArgsLambda;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyKt;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

import java.util.List;

import kotlinx.coroutines.Job;

import observers.LiveDataObserver;

import kotlin.LazyThreadSafetyMode;
import lazy.LazyValue;
import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

import ui.binding.ListScreenViews;

import views.ViewFinder;

public final class MatchStatsFragment extends BaseTrackedFragment {
    public static final int ZERO_INDEX = 0;
    /**
     * There is one adapter per fragment, reused when the view is recreated; ResultConsumer and
     * ResultProvider submit lists to it.
     */
    public final MatchStatsAdapter adapter;
    public final Lazy viewModelLazy;
    public final String title = "Matchs / Match / Statistiques";
    /**
     * Supplies getTrackables with EventNames.forMatch for the current match, through
     * ResultProvider kind 1.
     */
    public final LazyValue statsLazy = new LazyValue(new ResultProvider(this, 1));

    public MatchStatsFragment() {
        super(R.layout.fragment_match_stats);
        final i1_2 ownerProducer = new i1_2(18, this);
        LazyThreadSafetyMode[] lazyModes = LazyThreadSafetyMode.values();
        // The owner is produced lazily, without synchronization, and the three providers below
        // share it.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(ownerProducer, 14));
        // The view model is reached through this lazy, so it is not looked up until getViewModel
        // first runs.
        this.viewModelLazy = ViewFinder.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MatchStatsViewModel.class), new ViewModelStoreProvider(lazy, 13), new CreationExtrasProvider(lazy, 13), new DefaultViewModelFactoryLambda(this, lazy, 13));
        this.adapter = new MatchStatsAdapter();
    }

    @Override
    public final void onPause() {
        // Cancelling the running job on pause stops loading while the screen is hidden; onResume
        // starts a new load.
        Job activeJob = getViewModel().job;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        MatchStatsViewModel viewModel = getViewModel();
        Match match = getMatch();
        String id = match != null ? match.getId() : null;
        if (id != null) {
            // Loads with true here, whereas refresh and retry pass false.
            viewModel.loadStats(id, true);
        } else {
            viewModel.getClass();
            // Without a match id nothing is loaded, and the state is set to an error carrying
            // NO_PARAM_ERROR.
            viewModel.statsState.post(new app.core.state.Error(new RepositoryException(ErrorType.NO_PARAM_ERROR, null, 2, null)), false);
        }
    }

    @Override
    public final void onDestroyView() {
        // The adapter outlives the view, so the old list is detached from it.
        ((RecyclerView) requireView().findViewById(R.id.fragment_match_stats_recycler)).setAdapter(null);
        // Calling super last keeps requireView valid for the line above.
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        v_2.h("view", view);
        // i tracks the ID being looked up, so the exception below names the first view that is
        // missing.
        int i = R.id.fragment_match_stats_error;
        LoadErrorView loadErrorView = (LoadErrorView) ViewFinder.findView(view, R.id.fragment_match_stats_error);
        if (loadErrorView != null) {
            i = R.id.fragment_match_stats_progress_bar;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findView(view, R.id.fragment_match_stats_progress_bar);
            if (lottieAnimationView != null) {
                i = R.id.fragment_match_stats_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, R.id.fragment_match_stats_recycler);
                if (recyclerView != null) {
                    i = R.id.fragment_match_stats_swipe_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findView(view, R.id.fragment_match_stats_swipe_refresh);
                    if (swipeRefreshLayout != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // The four views are grouped so that the refresh listener and the state
                        // handler work on the same set.
                        ListScreenViews listScreenViews = new ListScreenViews(loadErrorView, lottieAnimationView, recyclerView, swipeRefreshLayout);
                        recyclerView.setAdapter(this.adapter);
                        // RefreshAction kind 0 reloads this screen's stats and stops the spinner.
                        swipeRefreshLayout.setOnRefreshListener(new RefreshAction(this, 0, listScreenViews));
                        // ResultConsumer kind 0 reloads the stats when the error view's retry is
                        // used.
                        loadErrorView.setDoOnRetry(new ResultConsumer(this, 0));
                        // The observer is registered with the view's lifecycle owner, and
                        // ResourceStateHandler receives the four views and this fragment.
                        getViewModel().statsLiveData.e(getViewLifecycleOwner(), new LiveDataObserver(20, new ResourceStateHandler(listScreenViews, 10, this)));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null, meaning the layout lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final String getScreenName() {
        return this.title;
    }

    @Override
    public final List getTrackables() {
        return (List) this.statsLazy.getValue();
    }

    public final Match getMatch() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Returns null when there are no arguments or no ARG_MATCH entry; callers then post
            // the NO_PARAM_ERROR state.
            return (Match) bundle.getParcelable("ARG_MATCH");
        }
        return null;
    }

    public final MatchStatsViewModel getViewModel() {
        return (MatchStatsViewModel) this.viewModelLazy.getValue();
    }
}
