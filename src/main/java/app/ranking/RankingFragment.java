/*
 * Shows a ranking list with pull-to-refresh, a progress animation and an error view that can
 * retry. The ranking type comes from the argument bundle and feeds both the view model's load
 * calls and the trackable list. onViewCreated binds the views and observes the view model's
 * result, which a handler renders over the four views. onResume reloads every time the screen
 * returns, and onDestroyView detaches the adapter that the fragment keeps across views.
 */
package app.ranking;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.i1_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.state.BaseTrackedFragment;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyThreadSafetyMode;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

import java.util.List;

import app.ui.callbacks.ResourceStateHandler;

import observers.LiveDataObserver;

import kotlin.jvm.internal.Reflection;

import listeners.ClickFunction;


import views.ViewFinder;

import ui.binding.ListScreenViews;

import ui.matchstats.RefreshAction;

import producers.ArgsLambda;

import app.login.CreationExtrasProvider;
import app.login.DefaultViewModelFactoryLambda;
import app.login.ViewModelStoreProvider;

public final class RankingFragment extends BaseTrackedFragment {
    public static final int defaultIndex;
    public final String screenName;
    /**
     * Computed on first use by RankingPlaceholderProvider kind 1, which wraps the ranking type in
     * a list and drops a null.
     */
    public final Lazy contentLazy;
    /**
     * Scoped to the owner produced by ownerLazy. LazyThreadSafetyMode.NONE gives no
     * synchronisation on its first access.
     */
    public final Lazy viewModel;
    /**
     * Created once per fragment and attached to each new recycler view. Item clicks go to a
     * ClickFunction of kind 1 that holds this fragment.
     */
    public final RankingAdapter adapter;

    static {
        defaultIndex = 0;
    }

    public RankingFragment() {
        super(R.layout.fragment_ranking_player);
        this.screenName = "Matchs / Classements";
        this.contentLazy = LazyKt.lazy(new RankingPlaceholderProvider(this, 1));
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(new i1_2(20, this), 16));
        this.viewModel = ViewFinder.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankingViewModel.class), new ViewModelStoreProvider(ownerLazy, 15), new CreationExtrasProvider(ownerLazy, 15), new DefaultViewModelFactoryLambda(this, ownerLazy, 15));
        this.adapter = new RankingAdapter(new ClickFunction(1, this));
    }

    public final RankingType getRankingType() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Returns null when ARG_TYPE is absent, and callers pass that null on to the view
            // model and the trackable list.
            return (RankingType) bundle.getParcelable("ARG_TYPE");
        }
        return null;
    }

    @Override
    public final List getTrackables() {
        return (List) this.contentLazy.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((RankingViewModel) this.viewModel.getValue()).loadRanking(getRankingType(), true);
    }

    @Override
    public final void onDestroyView() {
        // The adapter outlives the view, so the old list is detached from it.
        ((RecyclerView) requireView().findViewById(R.id.fragment_ranking_player_recycler)).setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        v_2.h("view", view);
        // missingId follows the lookup in progress, so the exception below names the first view
        // that was not found.
        int missingId = R.id.fragment_ranking_player_error;
        LoadErrorView fragmentRankingPlayerError = (LoadErrorView) ViewFinder.findChildViewById(view, R.id.fragment_ranking_player_error);
        if (fragmentRankingPlayerError != null) {
            missingId = R.id.fragment_ranking_player_progress_bar;
            LottieAnimationView fragmentRankingPlayerProgressBar = (LottieAnimationView) ViewFinder.findChildViewById(view, R.id.fragment_ranking_player_progress_bar);
            if (fragmentRankingPlayerProgressBar != null) {
                missingId = R.id.fragment_ranking_player_recycler;
                RecyclerView fragmentRankingPlayerRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.fragment_ranking_player_recycler);
                if (fragmentRankingPlayerRecycler != null) {
                    missingId = R.id.fragment_ranking_player_swipe_refresh;
                    SwipeRefreshLayout fragmentRankingPlayerSwipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.fragment_ranking_player_swipe_refresh);
                    if (fragmentRankingPlayerSwipeRefresh != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        ListScreenViews listScreenViews = new ListScreenViews(fragmentRankingPlayerError, fragmentRankingPlayerProgressBar, fragmentRankingPlayerRecycler, fragmentRankingPlayerSwipeRefresh);
                        fragmentRankingPlayerRecycler.setAdapter(this.adapter);
                        fragmentRankingPlayerSwipeRefresh.setOnRefreshListener(new RefreshAction(this, 2, listScreenViews));
                        // Retry reloads through RankingResultCallback kind 0.
                        fragmentRankingPlayerError.setDoOnRetry(new RankingResultCallback(this, 0));
                        ((RankingViewModel) this.viewModel.getValue()).result.observe(getViewLifecycleOwner(), new LiveDataObserver(24, new ResourceStateHandler(listScreenViews, 14, this)));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without the recycler
        // reports the full resource name of fragment_ranking_player_recycler.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }
}
