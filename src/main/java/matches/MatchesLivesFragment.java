/*
 * Shows matches and multiplexes in a swipe-refreshable list with a loading animation and an error
 * view. onViewCreated binds the required views, attaches the long-lived adapter and wires the
 * refresh, retry and view-state callbacks. onResume starts a polling job in the view model and
 * onPause cancels it, so polling only runs while the screen is resumed. binding is set in
 * onViewCreated and cleared in onDestroyView, and the view-state callback checks it before
 * touching views.
 */
package matches;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.i1_2;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.state.BaseTrackedFragment;
import app.core.state.FetchViewModel;
import app.core.state.PollingLoopJob;
import app.login.CreationExtrasProvider;
import app.login.DefaultViewModelFactoryLambda;
import app.login.ViewModelStoreProvider;
import app.match.MatchSubscriptionChangeHandler;
import ui.binding.ListScreenViews;
import app.ui.callback.ClickCallback;
import app.ui.holders.PlannedMatchViewHolder;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.google.android.gms.internal.play_billing.v_2;


import drawables.DrawableLoader;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

import views.ViewFinder;

import java.util.Iterator;

import kotlinx.coroutines.Job;
import jobs.DispatchersIo;

import kotlin.Lazy;

import observers.LiveDataObserver;

import producers.ArgsLambda;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.DividerItemDecoration;

import kotlin.jvm.internal.Reflection;

import coroutines.CoroutineUtils;

public final class MatchesLivesFragment extends BaseTrackedFragment {
    public static final int initialCount = 0;
    // The same class marker under the names other files read.
    public static final int DEFAULT_INDEX = MatchesLivesFragment.initialCount;
    /**
     * Null whenever no view exists.
     */
    public ListScreenViews binding;
    /**
     * Created once per fragment, so the same instance is reattached each time the view is rebuilt.
     */
    public final MainMatchesLivesAdapter adapter;

    /**
     * Resolved on the first getViewModel call; the owner it is built from is itself lazy and
     * computed without synchronization.
     */
    public final Lazy viewModel;

    public final String title = "Matchs / Direct";

    public MatchesLivesFragment(){
        super(R.layout.fragment_main_matches_lives);
        i1_2 ownerProducer = new i1_2(9, this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(ownerProducer, 9));
        // The view model is looked up by its class, with its store, creation extras and default
        // factory all taken from the same lazily produced owner.
        viewModel = ViewFinder.lazyViewModel(this, Reflection.getOrCreateKotlinClass(MatchesLivesViewModel.class), new ViewModelStoreProvider(owner, 8), new CreationExtrasProvider(owner, 8), new DefaultViewModelFactoryLambda(this, owner, 8));
        adapter = new MainMatchesLivesAdapter(new ClickCallback(16, this), new ClickCallback(17, this), new ClickCallback(18, this), new MatchSubscriptionChangeHandler(1, this));
    }

    @Override
    public final void onDestroyView() {
        // The adapter outlives the view, so the old list is detached from it.
        binding.recyclerView.setAdapter(null);
        // Cleared after detaching the adapter, so callbacks arriving later see null and skip their
        // view work.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // Polling stops while the screen is paused; onResume starts a new job.
        Job job = getViewModel().job;
        if (job != null) {
            job.cancel(null);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Any previous job is cancelled before a new polling job replaces it, so the field only
        // ever holds the latest job.
        super.onResume();
        FetchViewModel viewModel = getViewModel();
        Job job = viewModel.job;
        if (job != null) {
            job.cancel(null);
        }
        // Launched in the view model's scope on the IO dispatcher and stored in job, so onPause
        // and the next onResume can cancel it.
        viewModel.job = CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), DispatchersIo.INSTANCE, new PollingLoopJob(false, viewModel, null), 2);
        // Trigger subscription state refresh in all visible holders
        ListScreenViews views = binding;
        // Without a bound view there are no holders to refresh, so the method ends after
        // restarting the job.
        if (views == null) return;
        RecyclerView recyclerView = views.recyclerView;
        if (recyclerView != null) {
            // Only views currently attached to the RecyclerView are visited, so holders scrolled
            // out of view are not refreshed here.
            for (Iterator iterator = androidx.core.view.ViewGroupKt.getChildren(recyclerView).iterator(); iterator.hasNext();) {
                View view = (View) iterator.next();
                ViewHolder holder = recyclerView.getChildViewHolder(view);
                PlannedMatchViewHolder holder2 = holder instanceof PlannedMatchViewHolder ? (PlannedMatchViewHolder) holder : null;
                if (holder2 != null) {
                    holder2.refreshSubscriptionState();
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        v_2.h("view", view);
        // i tracks the ID being looked up, so a failed lookup names that view; for example, a
        // missing recycler leaves i at fragment_matches_lives_recycler.
        int i = R.id.fragment_matches_lives_error;
        LoadErrorView loadErrorView = (LoadErrorView) ViewFinder.findChildView(view, R.id.fragment_matches_lives_error);
        if (loadErrorView != null) {
            i = R.id.fragment_matches_lives_progress_bar;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildView(view, R.id.fragment_matches_lives_progress_bar);
            if (lottieAnimationView != null) {
                i = R.id.fragment_matches_lives_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, R.id.fragment_matches_lives_recycler);
                if (recyclerView != null) {
                    i = R.id.fragment_matches_lives_swipe_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildView(view, R.id.fragment_matches_lives_swipe_refresh);
                    if (swipeRefreshLayout != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new ListScreenViews(loadErrorView, lottieAnimationView, recyclerView, swipeRefreshLayout);
                        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                        Context applicationContext = view.getContext();
                        Drawable drawable = DrawableLoader.load(applicationContext, R.drawable.divider_match);
                        // If the divider drawable cannot be loaded, the decoration keeps its
                        // default drawable.
                        if (drawable != null) {
                            divider.setDrawable(drawable);
                        }
                        recyclerView.addItemDecoration(divider);
                        recyclerView.setAdapter(this.adapter);
                        swipeRefreshLayout.setOnRefreshListener(new ui.matchstats.RefreshAction(this, 25, this.binding));
                        // A retry from the error view runs variant 0 with the failing exception.
                        loadErrorView.setDoOnRetry(new MatchesLivesCallback(this, 0));
                        // View states are observed with the view's lifecycle owner and rendered by
                        // variant 2 of the callback.
                        getViewModel().source.e(getViewLifecycleOwner(), new LiveDataObserver(12, new MatchesLivesCallback(this, 2)));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // A missing required view is a layout error, so view creation fails at once rather than
        // leaving binding half built.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getScreenName() {
        return title;
    }

    public final MatchesLivesViewModel getViewModel() {
        return (MatchesLivesViewModel) viewModel.getValue();
    }

}
