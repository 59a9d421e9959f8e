/*
 * Shows the fixture list for one championship day from 1 to 35, taken from an argument or left for
 * the view model to pick. onViewCreated binds the views, validates the starting day and wires
 * refresh, retry and state rendering. onResume asks the view model to load that day, and onPause
 * cancels its running job. States from daysLive come back through MatchesDaysCallback, and row
 * subscription toggles go through MatchSubscriptionChangeHandler to the view model scope. binding
 * is non-null only between onViewCreated and onDestroyView, and both MatchesDaysCallback and
 * showChampionshipDay check it before touching views.
 */
package app.match;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.i1_2;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.core.content.ContextCompat;
import producers.ArgsLambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import observers.LiveDataObserver;
import kotlin.ranges.IntRange;
import app.core.state.Error;
import kotlin.Lazy;
import kotlin.Pair;
import views.ViewFinder;
import app.login.CreationExtrasProvider;
import app.login.DefaultViewModelFactoryLambda;
import app.login.ViewModelStoreProvider;
import app.ui.binding.BottomSheetRatingBinding;
import app.ui.callback.ClickCallback;
import app.ui.holders.PlannedMatchViewHolder;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import kotlinx.coroutines.Job;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.datepicker.u_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import fr.ixrotor.ligue1.ui.components.views.SelectorView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/** Note: Fragment hiển thị lịch thi đấu theo từng ngày (vòng đấu). */
public final class MatchesDaysFragment extends u_2 {
    public final Lazy viewModel;
    /**
     * One adapter per fragment instance, kept across view recreation. Its third callback is
     * MatchSubscriptionChangeHandler kind 0, which routes toggles to this fragment's view model.
     */
    public final MatchesDaysAdapter adapter;
    /**
     * -1 means no valid day; any other value is an entry of days.
     */
    public int initialDay;
    public static final int ARG_DEFAULT_INDEX = 0;
    public final Pair title;
    public final List days;
    public BottomSheetRatingBinding binding;

    public MatchesDaysFragment() {
        super(R.layout.fragment_main_matches_days);
        int i = 0;
        this.title = new Pair(MatchesDaysFragment.class, "Matchs / Journées");
        i1_2 ownerProducer = new i1_2(8, this);
        final Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(ownerProducer, 8));
        // The store, extras and factory providers share lazyOwner, so all three resolve against
        // the same owner produced by ownerProducer.
        this.viewModel = ViewFinder.createViewModel(this, Reflection.getOrCreateKotlinClass(MatchesDaysViewModel.class), new ViewModelStoreProvider(lazyOwner, 7), new CreationExtrasProvider(lazyOwner, 7), new DefaultViewModelFactoryLambda(this, lazyOwner, 7));
        this.adapter = new MatchesDaysAdapter(new ClickCallback(13, this), new ClickCallback(14, this), new MatchSubscriptionChangeHandler(i, this));
        // IntRange is inclusive, so days holds the 35 values 1, 2, ..., 35, and a day's list index
        // is its value minus one.
        this.days = CollectionsKt.toList(new IntRange(1, 35));
        this.initialDay = -1;
    }

    @Override
    public final Pair W() {
        return this.title;
    }

    public final MatchesDaysViewModel getViewModel() {
        return (MatchesDaysViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        // The adapter outlives the view, so the old list is detached from it.
        ((RecyclerView) this.binding.recycler).setAdapter(null);
        // With binding cleared, later view callbacks skip their view work until the next
        // onViewCreated.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // Cancels the view model's current job, if any, while the screen is paused; onResume
        // starts a fresh load.
        Job job = getViewModel().job;
        if (job != null) {
            job.cancel(null);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        MatchesDaysViewModel viewModel = getViewModel();
        Integer num = this.initialDay;
        if (num != null) {
            // Every resume reloads the current day, including a day that showChampionshipDay has
            // set in the meantime.
            viewModel.loadDay(num.intValue(), true);
        } else {
            Objects.requireNonNull(viewModel);
            viewModel.contentState.setFiltered(new Error(new RepositoryException(ErrorType.NO_PARAM_ERROR, null, 2, null)), false);
        }

        BottomSheetRatingBinding bottomSheetRatingBinding = this.binding;
        if (bottomSheetRatingBinding != null) {
            RecyclerView recyclerView = (RecyclerView) bottomSheetRatingBinding.recycler;
            if (recyclerView != null) {
                // Visits only rows currently attached as children. Each PlannedMatchViewHolder
                // gets refreshSubscriptionState, and rows of other holder types are skipped.
                Iterator it = androidx.core.view.ViewGroupKt.getChildren(recyclerView).iterator();
                while (it.hasNext()) {
                    View view = (View) it.next();
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                    PlannedMatchViewHolder plannedMatchViewHolder = holder instanceof PlannedMatchViewHolder ? (PlannedMatchViewHolder) holder : null;
                    if (plannedMatchViewHolder != null) {
                        plannedMatchViewHolder.refreshSubscriptionState();
                    }
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        v_2.h("view", view);
        // i always holds the id being looked up, so the exception at the end names the first
        // missing view; for example, a missing progress bar reports the
        // fragment_matches_days_progress_bar id.
        int i = R.id.fragment_matches_days_error;
        LoadErrorView loadErrorView = (LoadErrorView) ViewFinder.findView(view, R.id.fragment_matches_days_error);
        if (loadErrorView != null) {
            i = R.id.fragment_matches_days_progress_bar;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findView(view, R.id.fragment_matches_days_progress_bar);
            if (lottieAnimationView != null) {
                i = R.id.fragment_matches_days_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, R.id.fragment_matches_days_recycler);
                if (recyclerView != null) {
                    i = R.id.fragment_matches_days_selector;
                    SelectorView selectorView = (SelectorView) ViewFinder.findView(view, R.id.fragment_matches_days_selector);
                    if (selectorView != null) {
                        i = R.id.fragment_matches_days_swipe_refresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findView(view, R.id.fragment_matches_days_swipe_refresh);
                        if (swipeRefreshLayout != null) {
                            // The binding is built only once all five views have been found.
                            BottomSheetRatingBinding bottomSheetRatingBinding = new BottomSheetRatingBinding((ConstraintLayout) view, loadErrorView, lottieAnimationView, recyclerView, selectorView, swipeRefreshLayout, 9);
                            this.binding = bottomSheetRatingBinding;
                            Integer num = null;
                            BaseBundle bundle = getArguments(); Integer num2;
                            // A null bundle, a missing key (getInt returns 0) or a value outside
                            // 1..35 all leave initialDay at -1. For example, 12 is kept, while 40
                            // becomes -1.
                            if (bundle != null) {
                                num2 = Integer.valueOf(bundle.getInt("ARG_INITIAL_DAY"));
                                Integer num3 = this.days.contains(Integer.valueOf(num2.intValue())) ? num2 : null;
                                num = num3;
                            } num2 = num; this.initialDay = num2 != null ? num2.intValue() : -1;
                            RecyclerView recyclerView2 = (RecyclerView) bottomSheetRatingBinding.recycler;
                            DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                            Context context = view.getContext();
                            // The custom divider is applied only when the drawable resolves;
                            // otherwise the decoration keeps its default.
                            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_match);
                            if (drawable != null) {
                                divider.setDrawable(drawable);
                            }
                            recyclerView2.addItemDecoration(divider);
                            ((RecyclerView) bottomSheetRatingBinding.recycler).setAdapter(this.adapter);
                            ((SwipeRefreshLayout) bottomSheetRatingBinding.swipeRefresh).setOnRefreshListener(new ui.matchstats.RefreshAction(this, 24,bottomSheetRatingBinding)); ((LoadErrorView) bottomSheetRatingBinding.error).setDoOnRetry(new MatchesDaysCallback(this, 0));
                            // Registered last, after the recycler, swipe refresh and retry are
                            // wired, and tied to getViewLifecycleOwner() rather than to the
                            // fragment itself.
                            getViewModel().daysLive.e(getViewLifecycleOwner(), new LiveDataObserver(11, new MatchesDaysCallback(this, 1))); return;
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    /** Shows the day the view model picked itself (no valid initial day) as the selected one. */
    public final void showChampionshipDay(fr.ixrotor.ligue1.core.model.ChampionshipDay championshipDay) {
        // The selector position is the day minus one, so day 10 selects index 9, and a day outside
        // 1..35 gives -1. Storing the day in initialDay makes later resumes and retries load it.
        this.initialDay = championshipDay.getChampionshipDay();
        BottomSheetRatingBinding binding = this.binding;
        if (binding != null) {
            ((SelectorView) binding.selectorView).updateSelection(this.days.indexOf(Integer.valueOf(this.initialDay)), false);
        }
    }
}
