/*
 * Shows a refreshable list of summaries, backed by a lazily created view model whose store, extras
 * and factory providers all read one shared owner. The adapter is built once in the constructor
 * and attached to the recycler on each view creation, then detached in onDestroyView. Every
 * onResume puts the view model in the loading state and launches a season fetch in the view model
 * scope. onViewCreated requires four views, sets refresh and retry handlers, and observes the view
 * model's items with the view lifecycle owner. The title "Résumés" serves as the screen name.
 */
package fr.ixrotor.ligue1.ui.main.summaries;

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
import app.summaries.MainSummariesAdapter;
import app.summaries.MainSummariesViewModel;
import app.summaries.SeasonFetcher;
import app.summaries.SummariesCallback;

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

public final class MainSummariesFragment extends BaseTrackedFragment {
    public static final int initialIndex = 0;
    // The same class marker under the names other files read.
    public static final int DEFAULT_POSITION = MainSummariesFragment.initialIndex;
    /**
     * Returned by getScreenName.
     */
    public final String title;
    /**
     * The view model is only created when getValue is first called in a lifecycle method.
     */
    public final ViewModelLazy viewModel;
    public final MainSummariesAdapter adapter;

    public MainSummariesFragment() {
        super(fr.ixrotor.ligue1.R.layout.fragment_main_summaries);
        this.title = "R\u00e9sum\u00e9s";
        i1_2 ownerProducer = new i1_2(12, this);
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        // One lazy owner shared by the store, extras and factory providers
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(ownerProducer, 12));
        // The three providers share one lazy owner, so the view model is stored in, and created
        // with extras from, that single owner.
        this.viewModel = ViewFinder.createViewModel(this, Reflection.getOrCreateKotlinClass(MainSummariesViewModel.class),
                new ViewModelStoreProvider(owner, 11),
                new CreationExtrasProvider(owner, 11),
                new DefaultViewModelFactoryLambda(this, owner,
                        11));
        // One adapter per fragment instance survives view recreation, so it has to be detached in
        // onDestroyView and reattached in onViewCreated.
        this.adapter = new MainSummariesAdapter(new ClickCallback(23, this), new ClickCallback(24, this), 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MainSummariesViewModel viewModel = (MainSummariesViewModel) this.viewModel.getValue();
        LoadingState loadingState = LoadingState.INSTANCE;
        // Marking the state as loading first means the list shows its loading state before the
        // fetch launched below runs.
        viewModel.loadState.update(loadingState, true);
        // Runs on every resume, and the fetch lives in the view model scope, so it keeps going
        // after the view is destroyed and stops only when the view model is cleared.
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new SeasonFetcher(viewModel, true, null), 3);
    }

    @Override
    public final void onDestroyView() {
        // The adapter outlives the view, so the old list is detached from it.
        ((RecyclerView) requireView().findViewById(fr.ixrotor.ligue1.R.id.fragment_summaries_recycler)).setAdapter(null);
        // The recycler is still reachable through requireView here, because super has not torn
        // down the view yet.
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        v_2.h("view", view);
        // Updated before each lookup so the failure message names the first missing view, for
        // example fragment_summaries_recycler when only the error view and progress bar exist.
        int viewId = fr.ixrotor.ligue1.R.id.fragment_summaries_error;
        LoadErrorView loadErrorView = (LoadErrorView) ViewFinder.findView(view, fr.ixrotor.ligue1.R.id.fragment_summaries_error);
        if (loadErrorView != null) {
            viewId = fr.ixrotor.ligue1.R.id.fragment_summaries_progress_bar;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findView(view, fr.ixrotor.ligue1.R.id.fragment_summaries_progress_bar);
            if (lottieAnimationView != null) {
                viewId = fr.ixrotor.ligue1.R.id.fragment_summaries_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, fr.ixrotor.ligue1.R.id.fragment_summaries_recycler);
                if (recyclerView != null) {
                    viewId = fr.ixrotor.ligue1.R.id.fragment_summaries_swipe_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findView(view, fr.ixrotor.ligue1.R.id.fragment_summaries_swipe_refresh);
                    if (swipeRefreshLayout != null) {
                        // A root that is not a ConstraintLayout throws ClassCastException at this
                        // cast.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        ListScreenViews listScreenViews = new ListScreenViews(loadErrorView, lottieAnimationView, recyclerView, swipeRefreshLayout);
                        recyclerView.setAdapter(this.adapter);
                        swipeRefreshLayout.setOnRefreshListener(new RefreshAction(this, 27, listScreenViews));
                        // The retry callback is given the fragment; the items observer on the next
                        // line uses the view lifecycle owner, so it is dropped with the view.
                        loadErrorView.setDoOnRetry(new SummariesCallback(this, 0));
                        ((MainSummariesViewModel) this.viewModel.getValue()).items.observe(getViewLifecycleOwner(), new LiveDataObserver(15, new ResourceStateHandler(listScreenViews, 8, this)));
                        return;
                    }
                }
            }
        }
        // Reached only if a lookup returned null.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getScreenName() {
        return this.title;
    }
}
