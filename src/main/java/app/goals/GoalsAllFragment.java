/*
 * Shows goals grouped by championship day: a selector lists the days, and a list below it shows
 * the goals of the chosen day. The view model is created lazily and exposes two streams. state
 * carries the day list and dayState carries the chosen day's goals; both are observed in
 * onViewCreated through GoalsAllFragmentLambda instances, which fill the selector and the adapter.
 * refreshSelectedDay asks the view model for the day under the selector, or reloads the day list
 * when none is usable yet. The binding exists only between onViewCreated and onDestroyView, and
 * refreshSelectedDay does nothing outside that window.
 */
package app.goals;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.i1_2;
import kotlin.Lazy;
import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.state.LoadingState;
import app.login.CreationExtrasProvider;
import app.login.DefaultViewModelFactoryLambda;
import app.login.ViewModelStoreProvider;
import app.support.UiEventHandler;
import app.ui.callback.ClickCallback;

import kotlin.jvm.internal.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.datepicker.u_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.ChampionshipDayWithGoals;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.SelectorView;

import observers.LiveDataObserver;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import viewbinding.GoalsAllBinding;

import kotlin.collections.CollectionsKt;

import views.ViewFinder;

import coroutines.CoroutineUtils;

import producers.ArgsLambda;

public final class GoalsAllFragment extends u_2 {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onViewCreated and cleared in onDestroyView; while it is null there is no view, and
     * refreshSelectedDay returns without doing anything.
     */
    public GoalsAllBinding binding;
    /**
     * Last day list handed to the selector callback; null until the first list arrives, and
     * indexed by the selector's current position because the selector items are built in the same
     * order.
     */
    public List<ChampionshipDayWithGoals> championshipDays;
    public final Lazy viewModel;
    /**
     * Returned by W(); pairs this class with its display name.
     */
    public final Pair screenName = new Pair(GoalsAllFragment.class, "Buts / Journ\u00e9es");
    /**
     * One adapter per fragment instance, reused by every view the fragment creates, which is why
     * onDestroyView detaches it from the old recycler.
     */
    public final GoalsAdapter adapter = new GoalsAdapter(new ClickCallback(4, this));

    public GoalsAllFragment() {
        super(R.layout.fragment_main_goals_all);
        final i1_2 fragmentProducer = new i1_2(4, this);
        // The owner is resolved once and shared by the store, creation-extras and factory
        // providers below; NONE means the lazy does no locking, so it must be read from a single
        // thread.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(fragmentProducer, 4));
        this.viewModel = ViewFinder.lazyViewModel(this, Reflection.getOrCreateKotlinClass(GoalsAllViewModel.class), new ViewModelStoreProvider(owner, 3), new CreationExtrasProvider(owner, 3), new DefaultViewModelFactoryLambda(this, owner, 3));
    }

    /**
     * Uses getOrNull, so a list that is still null or an index out of range (e.g. index 4 in a
     * list of 3) gives no day. In that case a loading state is published and LoadChampionshipDays
     * is relaunched, and its result reaches the state observer again.
     */
    public final void refreshSelectedDay(boolean isRefresh) {
        Unit unit;
        GoalsAllBinding goalsAllBinding = this.binding;
        // No binding means no view and no selector index, so nothing is requested.
        if (goalsAllBinding != null) {
            List<ChampionshipDayWithGoals> list = this.championshipDays;
            if (list == null) {
                unit = null;
            } else {
                ChampionshipDayWithGoals championshipDayWithGoals = (ChampionshipDayWithGoals) CollectionsKt.getOrNull(list, ((SelectorView) goalsAllBinding.selector).getCurrentIndex());
                if (championshipDayWithGoals == null) {
                    unit = null;
                } else {
                    getViewModel().selectDay(championshipDayWithGoals.getChampionshipDay(), isRefresh);
                    unit = Unit.INSTANCE;
                }
            }
            // unit stays null on both no-day paths above, so this is the single fallback for them.
            if (unit == null) {
                GoalsAllViewModel goalsAllViewModel = getViewModel();
                goalsAllViewModel.stateSource.setFiltered(LoadingState.INSTANCE, false);
                CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(goalsAllViewModel), null, new LoadChampionshipDays(goalsAllViewModel, null), 3);
            }
        }
    }

    @Override
    public final Pair W() {
        return this.screenName;
    }

    public final GoalsAllViewModel getViewModel() {
        return (GoalsAllViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        // The adapter outlives the view, so the old list is detached from it.
        ((RecyclerView) requireView().findViewById(R.id.fragment_goals_all_recycler)).setAdapter(null);
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onViewCreated, so coming back to the
        // screen reloads the selected day as a refresh.
        refreshSelectedDay(true);
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        v_2.h("view", view);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first missing view; e.g. a missing recycler leaves i at the recycler's id.
        int i = R.id.fragment_goals_all_error;
        LoadErrorView loadErrorView = (LoadErrorView) ViewFinder.findView(view, R.id.fragment_goals_all_error);
        if (loadErrorView != null) {
            i = R.id.fragment_goals_all_progress_bar;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findView(view, R.id.fragment_goals_all_progress_bar);
            if (lottieAnimationView != null) {
                i = R.id.fragment_goals_all_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, R.id.fragment_goals_all_recycler);
                if (recyclerView != null) {
                    i = R.id.fragment_goals_all_selector;
                    SelectorView selectorView = (SelectorView) ViewFinder.findView(view, R.id.fragment_goals_all_selector);
                    if (selectorView != null) {
                        i = R.id.fragment_goals_all_swipe_refresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findView(view, R.id.fragment_goals_all_swipe_refresh);
                        if (swipeRefreshLayout != null) {
                            GoalsAllBinding goalsAllBinding = new GoalsAllBinding((ConstraintLayout) view, loadErrorView, lottieAnimationView, recyclerView, selectorView, swipeRefreshLayout, 8);
                            this.binding = goalsAllBinding;
                            // Attaches the shared adapter; onDestroyView detaches it again.
                            recyclerView.setAdapter(this.adapter);
                            ((SwipeRefreshLayout) goalsAllBinding.swipeRefresh).setOnRefreshListener(new ui.matchstats.RefreshAction(this, 20, goalsAllBinding));
                            loadErrorView.setDoOnRetry(new UiEventHandler(10, this));
                            // Both observers are tied to the view lifecycle owner, so they stop
                            // with this view and are added anew for the next one. state feeds the
                            // day selector through lambda id 1, and dayState feeds the goals list
                            // through lambda id 3.
                            n0_2 liveData = getViewModel().state;
                            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                            liveData.e(lifecycleOwner, new LiveDataObserver(7, new GoalsAllFragmentLambda(goalsAllBinding, this, 1)));
                            n0_2 liveData2 = getViewModel().dayState;
                            LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
                            liveData2.e(lifecycleOwner2, new LiveDataObserver(7, new GoalsAllFragmentLambda(goalsAllBinding, this, 3)));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
