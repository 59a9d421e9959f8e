/*
 * Shows a refreshable list of series sections, backed by a lazily resolved view model whose owner
 * is shared by its store, extras and factory providers. The adapter is created once per fragment
 * instance and is reattached each time a view is created. Every resume marks the view model as
 * loading and launches a list load in the view model's scope. When the view is created, the
 * fragment checks that four views exist, wires refresh and retry handlers, and observes the view
 * model's items with the view lifecycle owner. The title "Séries" is returned as the screen name.
 */
package fr.ixrotor.ligue1.ui.main.series;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import ui.matchstats.RefreshAction;
import androidx.fragment.app.i1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.state.BaseTrackedFragment;
import app.core.state.LoadingState;
import app.login.CreationExtrasProvider;
import app.login.DefaultViewModelFactoryLambda;
import app.login.ViewModelStoreProvider;
import app.ui.callback.ClickCallback;
import app.ui.callbacks.ResourceStateHandler;
import app.ui.episodes.ListLoader;
import app.ui.episodes.MainSeriesViewModel;
import app.ui.episodes.SeriesCallback;
import app.ui.episodes.SectionAdapter;

import kotlin.jvm.internal.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyKt;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

import observers.LiveDataObserver;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import views.ViewFinder;

import ui.binding.ListScreenViews;

import coroutines.CoroutineUtils;

import producers.ArgsLambda;

public final class MainSeriesFragment extends BaseTrackedFragment {
    public static final int initialIndex = 0;
    // The same class marker under the names other files read.
    public static final int DEFAULT_POSITION = MainSeriesFragment.initialIndex;
    /**
     * Fixed title, returned as the screen name to the tracked base fragment.
     */
    public final String title;
    /**
     * Resolved on the first getValue call, so the view model is not built until a lifecycle method
     * needs it.
     */
    public final ViewModelLazy viewModel;
    public final SectionAdapter adapter;

    public MainSeriesFragment() {
        super(fr.ixrotor.ligue1.R.layout.fragment_main_series);
        this.title = "S\u00e9ries";
        i1_2 ownerProducer = new i1_2(11, this);
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        // One lazy owner shared by the store, extras and factory providers
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(ownerProducer, 11));
        // The store, extras and factory providers all read the same owner, so the view model lives
        // in that owner's store.
        this.viewModel = ViewFinder.createViewModel(this, Reflection.getOrCreateKotlinClass(MainSeriesViewModel.class),
                new ViewModelStoreProvider(owner, 10),
                new CreationExtrasProvider(owner, 10),
                new DefaultViewModelFactoryLambda(this, owner,
                        10));
        // Built in the constructor, so one adapter serves every view this fragment creates; this
        // is why onDestroyView detaches it.
        this.adapter = new SectionAdapter(new ClickCallback(21, this), new ClickCallback(22, this), 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MainSeriesViewModel viewModel = (MainSeriesViewModel) this.viewModel.getValue();
        LoadingState loadingState = LoadingState.INSTANCE;
        // The loading state is set before the launch, so observers see it before any result
        // arrives.
        viewModel.loadState.update(loadingState, true);
        // A new load is launched on every resume, including a return from another screen. It runs
        // in the view model scope, so it is cancelled when the view model is cleared, not when the
        // view is destroyed.
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new ListLoader(viewModel, true, null), 3);
    }

    @Override
    public final void onDestroyView() {
        // The adapter outlives the view, so the old list is detached from it.
        ((RecyclerView) requireView().findViewById(fr.ixrotor.ligue1.R.id.fragment_series_recycler)).setAdapter(null);
        // The detach above happens before super, while requireView still returns the view.
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        v_2.h("view", view);
        // viewId always holds the id of the view being checked, so the exception at the end names
        // the first one missing.
        int viewId = fr.ixrotor.ligue1.R.id.fragment_series_error;
        LoadErrorView loadErrorView = (LoadErrorView) ViewFinder.findView(view, fr.ixrotor.ligue1.R.id.fragment_series_error);
        if (loadErrorView != null) {
            viewId = fr.ixrotor.ligue1.R.id.fragment_series_progress_bar;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findView(view, fr.ixrotor.ligue1.R.id.fragment_series_progress_bar);
            if (lottieAnimationView != null) {
                viewId = fr.ixrotor.ligue1.R.id.fragment_series_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, fr.ixrotor.ligue1.R.id.fragment_series_recycler);
                if (recyclerView != null) {
                    viewId = fr.ixrotor.ligue1.R.id.fragment_series_swipe_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findView(view, fr.ixrotor.ligue1.R.id.fragment_series_swipe_refresh);
                    if (swipeRefreshLayout != null) {
                        // The cast requires the root to be a ConstraintLayout, otherwise
                        // ClassCastException is thrown.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        ListScreenViews listScreenViews = new ListScreenViews(loadErrorView, lottieAnimationView, recyclerView, swipeRefreshLayout);
                        recyclerView.setAdapter(this.adapter);
                        swipeRefreshLayout.setOnRefreshListener(new RefreshAction(this, 26, listScreenViews));
                        // Observing items with the view lifecycle owner, on the next line, ends
                        // delivery when the view is destroyed, so a recreated view adds one new
                        // observer instead of stacking them.
                        loadErrorView.setDoOnRetry(new SeriesCallback(this, 0));
                        ((MainSeriesViewModel) this.viewModel.getValue()).items.observe(getViewLifecycleOwner(), new LiveDataObserver(14, new ResourceStateHandler(listScreenViews, 7, this)));
                        return;
                    }
                }
            }
        }
        // Only reached when one of the four lookups returned null.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getScreenName() {
        // Same string for every instance, as set in the constructor.
        return this.title;
    }
}
