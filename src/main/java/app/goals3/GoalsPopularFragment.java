/*
 * Popular-goals list screen. It binds its views, attaches a SectionAdapter that lives as long as
 * the fragment and uses dividers, and observes the view model's state through a
 * ResourceStateHandler for as long as the view exists. Each resume sets the view model to
 * LoadingState and launches a FrontPageHolder coroutine in the view model scope. The error view's
 * retry does the same through PopularGoalsClickAction, with false in place of true. The view model
 * is created lazily, and the adapter is detached in onDestroyView.
 */
package app.goals3;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.i1_2;
import kotlin.Lazy;
import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.binding.ListScreenViews;

import app.ui.callback.ClickCallback;

import com.airbnb.lottie.LottieAnimationView;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.google.android.gms.internal.play_billing.v_2;

import coroutines.CoroutineUtils;

import androidx.recyclerview.widget.DividerItemDecoration;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

import app.ui.callbacks.ResourceStateHandler;

import kotlin.jvm.internal.Reflection;

import app.login.CreationExtrasProvider;
import app.login.DefaultViewModelFactoryLambda;
import app.login.ViewModelStoreProvider;

import observers.LiveDataObserver;

import producers.ArgsLambda;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;

import app.goals2.SectionAdapter;

import app.core.state.BaseTrackedFragment;
import app.core.state.LoadingState;

import views.ViewFinder;

public final class GoalsPopularFragment extends BaseTrackedFragment {
    /**
     * Resolved on the first getValue(). LazyThreadSafetyMode.NONE means the holder does no
     * locking.
     */
    public final Lazy viewModel;
    public final String title = "Buts / Populaire";
    public final SectionAdapter adapter;

    static {
        int i = 0;
        INDEX_DEFAULT = i;
    }

    /**
     * Always 0, set in the static block above, so it is not a compile-time constant. DEFAULT_INDEX
     * copies it because it is declared after it.
     */
    public static final int INDEX_DEFAULT;
    // The same class marker under the names other files read.
    public static final int DEFAULT_INDEX = GoalsPopularFragment.INDEX_DEFAULT;

    public GoalsPopularFragment() {
        super(R.layout.fragment_main_goals_popular);
        i1_2 ownerProducer = new i1_2(6, this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(ownerProducer, 6));
        // The store, creation extras and default factory providers all receive the same lazy
        // owner.
        this.viewModel = ViewFinder.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PopularGoalsViewModel.class), new ViewModelStoreProvider(owner, 5), new CreationExtrasProvider(owner, 5), new DefaultViewModelFactoryLambda(this, owner, 5));
        // Built once per fragment instance, so it outlives any single view, which is why
        // onDestroyView detaches it.
        this.adapter = new SectionAdapter(1, new ClickCallback(7, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // mark the screen as loading and fetch the goals again
        PopularGoalsViewModel popularGoalsViewModel = (PopularGoalsViewModel) this.viewModel.getValue();
        // This runs on every resume, including returns to the screen, so the goals are fetched
        // again each time.
        popularGoalsViewModel.loadState.setFiltered(LoadingState.INSTANCE, true);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(popularGoalsViewModel), null, new FrontPageHolder(popularGoalsViewModel, true, null), 3);
    }

    @Override
    public final void onDestroyView() {
        // The adapter outlives the view, so the old list is detached from it.
        ((RecyclerView) requireView().findViewById(R.id.fragment_goals_popular_recycler)).setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        v_2.h("view", view);
        // i always holds the id currently being looked up, so the exception below names the first
        // view that is missing.
        int i = R.id.fragment_goals_popular_error;
        LoadErrorView loadErrorView = (LoadErrorView) ViewFinder.findChildViewById(view, i);
        if (loadErrorView != null) {
            i = R.id.fragment_goals_popular_progress_bar;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(view, i);
            if (lottieAnimationView != null) {
                i = R.id.fragment_goals_popular_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.fragment_goals_popular_swipe_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, i);
                    if (swipeRefreshLayout != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        ListScreenViews listScreenViews = new ListScreenViews(loadErrorView, lottieAnimationView, recyclerView, swipeRefreshLayout);
                        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                        Drawable drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.divider_default);
                        // If no drawable is found, the decoration keeps its default divider.
                        if (drawable != null) {
                            dividerDecoration.setDrawable(drawable);
                        }
                        recyclerView.addItemDecoration(dividerDecoration);
                        // Attaches the same adapter instance on each recreated view.
                        recyclerView.setAdapter(this.adapter);
                        swipeRefreshLayout.setOnRefreshListener(new ui.matchstats.RefreshAction(this, 22, listScreenViews));
                        loadErrorView.setDoOnRetry(new PopularGoalsClickAction(this, 0));
                        n0_2 contentLiveData = ((PopularGoalsViewModel) this.viewModel.getValue()).state;
                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                        ResourceStateHandler resourceStateHandler = new ResourceStateHandler(listScreenViews, 4, this);
                        LiveDataObserver liveDataObserver = new LiveDataObserver(9, resourceStateHandler);
                        // The view lifecycle owner ties this observer to the current view, not to
                        // the fragment.
                        contentLiveData.e(viewLifecycleOwner, liveDataObserver);
                        return;
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, a missing recycler leaves i at
        // fragment_goals_popular_recycler, and the message names that resource.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    @Override
    public final String getScreenName() {
        return this.title;
    }
}
