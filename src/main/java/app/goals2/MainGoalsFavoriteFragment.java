/*
 * Fragment that lists favourite goals inside the goals pager. It lazily obtains a
 * MainGoalsViewModel and binds four required child views when its view is created. It observes the
 * view model's content stream to drive those views, and starts a fresh favourites load on every
 * resume. Retry from the error view and pull-to-refresh go through callbacks bound to this
 * fragment. The single adapter is created once per fragment and attached again to each new view.
 */
package app.goals2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.i1_2;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.callback.ClickCallback;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.google.android.gms.internal.play_billing.v_2;

import app.core.state.BaseTrackedFragment;
import app.core.state.LoadingState;

import androidx.core.content.ContextCompat;

import coroutines.CoroutineUtils;

import androidx.recyclerview.widget.DividerItemDecoration;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

import kotlin.Lazy;

import producers.ArgsLambda;

import observers.LiveDataObserver;

import kotlin.jvm.internal.Reflection;

import app.ui.callbacks.ResourceStateHandler;

import ui.binding.ListScreenViews;

import views.ViewFinder;

import app.login.CreationExtrasProvider;
import app.login.DefaultViewModelFactoryLambda;
import app.login.ViewModelStoreProvider;

public final class MainGoalsFavoriteFragment extends BaseTrackedFragment {

    public static final int COMPANION = 0;
    // The same class marker under the names other files read.
    public static final int DEFAULT_INDEX = MainGoalsFavoriteFragment.COMPANION;

    public final String title = "Buts / Favoris";
    /**
     * The adapter is built once with the fragment, so it survives view recreation; its click
     * callback holds a reference to this fragment.
     */
    public final SectionAdapter adapter = new SectionAdapter(0, new ClickCallback(6, this));

    /**
     * The view model is resolved on the first getValue call, and the callbacks and onResume all
     * read the same instance through it.
     */
    public final Lazy viewModel;

    @Override
    public final String getScreenName() {
        return this.title;
    }

    public MainGoalsFavoriteFragment() {
        super(R.layout.fragment_main_goals_favorite);

        // LazyThreadSafetyMode.NONE does no locking, so this value must first be read from a
        // single thread. The store, extras and factory providers below all read this one lazy
        // value, which ties the view model to the same owner.
        Lazy fragmentViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(new i1_2(5, this), 5));
        Lazy mainGoalsViewModel = ViewFinder.viewModelLazy(this, Reflection.getOrCreateKotlinClass(MainGoalsViewModel.class),
                new ViewModelStoreProvider(fragmentViewModelLazy, 4), new CreationExtrasProvider(fragmentViewModelLazy, 4),
                new DefaultViewModelFactoryLambda(this, fragmentViewModelLazy, 4));
        this.viewModel = mainGoalsViewModel;
    }

    @Override
    public final void onDestroyView() {
        // The adapter outlives the view, so the old list is detached from it.
        ((RecyclerView) requireView().findViewById(R.id.fragment_goals_favorite_recycler)).setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        v_2.h("view", view);

        // missingId always names the view about to be looked up, so a failure reports the first
        // absent view. For example, if the error and progress views exist but the recycler does
        // not, the message names fragment_goals_favorite_recycler.
        int missingId = R.id.fragment_goals_favorite_error;
        LoadErrorView errorView = (LoadErrorView) ViewFinder.findChildView(view, R.id.fragment_goals_favorite_error);
        if (errorView != null) {
            missingId = R.id.fragment_goals_favorite_progress_bar;
            LottieAnimationView progressBar = (LottieAnimationView) ViewFinder.findChildView(view,
                    R.id.fragment_goals_favorite_progress_bar);
            if (progressBar != null) {
                missingId = R.id.fragment_goals_favorite_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view,
                        R.id.fragment_goals_favorite_recycler);
                if (recyclerView != null) {
                    missingId = R.id.fragment_goals_favorite_swipe_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildView(view,
                            R.id.fragment_goals_favorite_swipe_refresh);
                    if (swipeRefreshLayout != null) {
                        // The layout root is expected to be a ConstraintLayout.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        ListScreenViews binding = new ListScreenViews(errorView, progressBar, recyclerView, swipeRefreshLayout);

                        // This adds a vertical divider between rows. The default divider is
                        // replaced only when the divider_default drawable resolves to non-null.
                        DividerItemDecoration itemDivider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                        Context context = view.getContext();

                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_default);
                        if (drawable != null) {
                            itemDivider.setDrawable(drawable);
                        }
                        recyclerView.addItemDecoration(itemDivider);
                        // Attaching the long-lived adapter again lets a recreated view show the
                        // list it already holds.
                        recyclerView.setAdapter(this.adapter);

                        // Refresh and retry are both bound to this fragment, and the refresh
                        // action also receives the binding built above.
                        swipeRefreshLayout.setOnRefreshListener(new ui.matchstats.RefreshAction(this, 21, binding));
                        errorView.setDoOnRetry(new FavoriteGoalsErrorHandler(this, 0));

                        ((MainGoalsViewModel) this.viewModel.getValue()).eventsView.e(getViewLifecycleOwner(), new LiveDataObserver(8, new ResourceStateHandler(binding, 3, this)));
                        return;
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; the message carries the full resource
        // name of that view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume, including the first one after onViewCreated, sets the loading state and
        // launches a new favourite-goal load.
        MainGoalsViewModel viewModel = (MainGoalsViewModel) this.viewModel.getValue();
        viewModel.events.loaded(LoadingState.INSTANCE, true);
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new FavoriteGoalLoader(viewModel, true, null), 3);
    }
}
