/*
 * Shows the home feed in a RecyclerView, wired in onViewCreated to swipe-to-refresh, a filters
 * button, toolbar navigation and a retrying error view. The view model's state LiveData drives
 * that UI. The view model, a FetchViewModel subtype, is resolved lazily from producers built in
 * the constructor. onPause cancels its job. onResume relaunches that job on the IO dispatcher when
 * state holds a value and the list is not at the top; otherwise it refreshes with the four section
 * filters. onDestroyView detaches the long-lived adapter before dropping the binding.
 */
package fr.ixrotor.ligue1.ui.main.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.HomeBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.i1_2;
import ui.matchstats.RefreshAction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.state.BaseTrackedFragment;
import app.core.state.PollingLoopJob;
import app.core.state.FetchViewModel;

import app.home.ClickCallbackReference;
import app.home.FragmentClickListener;
import app.home.HomeAdapter;
import app.home.HomeDataLambda;
import app.home.HomeViewModel;
import app.home.filter.FilterItem;
import app.home.filter.HomeFilterEpisode;
import app.home.filter.HomeFilterGoal;
import app.home.filter.HomeFilterNews;
import app.home.filter.HomeFilterSummary;

import app.ui.callback.ClickCallback;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.google.android.gms.internal.play_billing.Checks;
import com.google.android.material.appbar.MaterialToolbar;

import coroutines.CoroutineUtils;

import androidx.recyclerview.widget.DividerItemDecoration;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

import java.util.List;

import kotlinx.coroutines.Job;
import jobs.DispatchersIo;

import producers.ArgsLambda;

import kotlin.Lazy;

import observers.LiveDataObserver;

import app.ui.callbacks.ResourceStateHandler;

import scroll.ScrollListener;

import kotlin.collections.CollectionsKt;

import views.ViewFinder;

import kotlin.jvm.internal.Reflection;

import app.login.CreationExtrasProvider;
import app.login.DefaultViewModelFactoryLambda;
import app.login.ViewModelStoreProvider;

/**
 * Fragment displaying the home feed.
 *
 * Features:
 * - Swipe to refresh content
 * - Filters button
 * - Error state with retry option
 *
 * The fragment automatically:
 * - Cancels the view model's background job when paused
 * - Restarts that job on resume when content is loaded and the list is scrolled
 * - Otherwise refreshes the content on resume
 */
public final class MainHomeFragment extends BaseTrackedFragment {

    public static final int DEFAULT_POSITION = 0;
    public final String title = "Accueil";

    /**
     * The adapter belongs to the fragment, not the view, so each recreated RecyclerView gets this
     * same instance with its six callbacks bound to this fragment.
     */
    public final HomeAdapter adapter = new HomeAdapter(new ClickCallback(8, this), new ClickCallbackReference(0, this),
            new ClickCallback(9, this), new ClickCallback(10, this), new ClickCallback(11, this),
            new ClickCallback(12, this));
    /**
     * Set in onViewCreated and cleared in onDestroyView; onResume handles it being null.
     */
    public HomeBinding binding;
    /**
     * Four filter items, each built with true; onResume passes them to refreshWithFilters whenever
     * it takes the refresh path.
     */
    public final List sectionItems = CollectionsKt.listOf(new FilterItem[]{new HomeFilterNews(true),
            new HomeFilterGoal(true), new HomeFilterSummary(true), new HomeFilterEpisode(true)});

    public final ViewModelLazy viewModel;

    public MainHomeFragment() {
        super(R.layout.fragment_main_home);
        i1_2 ownerProducer = new i1_2(7, this);
        // The same lazy owner is shared by the store, extras and factory producers
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(ownerProducer, 7));
        // Creates only the lazy holder; the HomeViewModel itself is resolved on the first
        // getViewModel call.
        viewModel = ViewFinder.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreProvider(owner, 6),
                new CreationExtrasProvider(owner, 6),
                new DefaultViewModelFactoryLambda(this, owner, 6));
    }

    /**
     * Returns the screen name for tracking.
     * @return "Accueil"
     */
    @Override
    public final String getScreenName() {
        return title;
    }

    /**
     * Returns the ViewModel instance.
     * @return HomeViewModel
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    /**
     * Called when the view is destroyed.
     * Releases the binding reference.
     */
    @Override
    public final void onDestroyView() {
        HomeBinding binding = this.binding;
        // Setting the adapter to null makes the RecyclerView unregister from it, so the adapter,
        // which outlives the view, stops referencing the destroyed RecyclerView.
        if (binding != null) {
            ((RecyclerView) binding.recyclerView).setAdapter(null);
        }
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Called when the fragment is paused.
     * Cancels the view model's running job.
     */
    @Override
    public final void onPause() {
        // job is null when no job has been launched, hence the check before cancelling.
        Job job = ((FetchViewModel) getViewModel()).job;
        if (job != null) {
            job.cancel(null);
        }
        super.onPause();
    }

    /**
     * Called when the fragment is resumed.
     * - If content is loaded and the list is not at the top: restarts the background job
     * - Otherwise: refreshes the content (reset)
     */
    @Override
    public final void onResume() {
        super.onResume();
        // A null state means no content has been posted yet, so resume takes the refresh path at
        // the end.
        if (getViewModel().state.getValue() != null) {
            HomeBinding binding = this.binding;
            RecyclerView recycler = binding != null ? (RecyclerView) binding.recyclerView : null;
            // -1 stands in when there is no binding, and -1 counts as not at the top. Tracing the
            // branches: an offset of 0 leads to a refresh, an offset of 350 relaunches the job,
            // and a missing view also relaunches it.
            int scrollOffset = recycler != null ? recycler.computeVerticalScrollOffset() : -1;
            if (scrollOffset != 0) {
                FetchViewModel fetchViewModel = getViewModel();
                Job job = fetchViewModel.job;
                if (job != null) {
                    // Cancels the previous job before the field is overwritten, so no earlier
                    // coroutine keeps running without a reference.
                    job.cancel(null);
                }
                // Launched in viewModelScope on the IO dispatcher, so it also ends when the view
                // model is cleared, and it is stored in job so onPause can cancel it.
                fetchViewModel.job = CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(fetchViewModel),
                        DispatchersIo.dispatcher, new PollingLoopJob(false, fetchViewModel, null), 2);
                return;
            }
        }
        // Reached when state has no value yet or the list sits at offset 0.
        getViewModel().refreshWithFilters(this.sectionItems, true);
    }

    /**
     * Called after the view is created.
     * Sets up all UI components (toolbar, filters, RecyclerView, etc.).
     */
    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        // missingId tracks the lookup in progress, so the exception names the first of the six
        // views that is absent; for example, a layout without the toolbar reports
        // fragment_home_toolbar.
        int missingId = R.id.fragment_home_error;
        LoadErrorView errorView = (LoadErrorView) ViewFinder.findChildViewById(view, R.id.fragment_home_error);
        if (errorView != null) {
            missingId = R.id.fragment_home_filters;
            ImageView filtersView = (ImageView) ViewFinder.findChildViewById(view, R.id.fragment_home_filters);
            if (filtersView != null) {
                missingId = R.id.fragment_home_progress_bar;
                LottieAnimationView progressBar = (LottieAnimationView) ViewFinder.findChildViewById(view,
                        R.id.fragment_home_progress_bar);
                if (progressBar != null) {
                    missingId = R.id.fragment_home_recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view,
                            R.id.fragment_home_recycler);
                    if (recyclerView != null) {
                        missingId = R.id.fragment_home_swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view,
                                R.id.fragment_home_swipe_refresh);
                        if (swipeRefresh != null) {
                            missingId = R.id.fragment_home_toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(view,
                                    R.id.fragment_home_toolbar);
                            if (toolbar != null) {
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) view;
                                HomeBinding binding = new HomeBinding(root, errorView, filtersView, progressBar,
                                        recyclerView, swipeRefresh, toolbar, 9);
                                this.binding = binding;

                                ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(new FragmentClickListener(this, 0));
                                ((ImageView) binding.filtersView).setOnClickListener(new FragmentClickListener(this, 1));
                                ((RecyclerView) binding.recyclerView).setAdapter(this.adapter);
                                RecyclerView recycler = (RecyclerView) binding.recyclerView;
                                Context context = view.getContext();
                                // Adds a vertical divider decoration between feed items, using the
                                // view's context.
                                recycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                                ((RecyclerView) binding.recyclerView).addOnScrollListener(new ScrollListener(1, this));
                                ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new RefreshAction(this, 23, binding));
                                ((LoadErrorView) binding.errorView).setDoOnRetry(new HomeDataLambda(this, 0));

                                LiveData state = getViewModel().state;
                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                ResourceStateHandler bindingEffectHandler = new ResourceStateHandler(binding, 5, this);
                                // Bound to the view lifecycle, so the handler stops receiving
                                // state once the view is destroyed and is not duplicated on
                                // recreation.
                                state.observe(viewLifecycleOwner, new LiveDataObserver(10, bindingEffectHandler));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six required lookups returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
