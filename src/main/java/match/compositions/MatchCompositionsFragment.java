/*
 * A screen fragment that lists a match's compositions in a RecyclerView, fed by a SectionAdapter.
 * It reads the match from the "ARG_MATCH" argument. Each onResume asks the view model to load
 * compositions for that match id, and onPause cancels the load job still running. onViewCreated
 * finds the error view, progress animation, list and swipe refresh layout, then wires the retry
 * and refresh actions. It observes the view model's uiState through a ResourceStateHandler, scoped
 * to the view's lifecycle. The screen title and the lazily built trackable list serve the tracking
 * hooks of BaseTrackedFragment.
 */
package match.compositions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.i1_2;
import kotlin.Lazy;
import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.state.BaseTrackedFragment;
import app.core.state.Error;
import app.login.CreationExtrasProvider;
import app.login.DefaultViewModelFactoryLambda;
import app.login.ViewModelStoreProvider;
import app.ui.callback.ClickCallback;
import app.ui.callbacks.ResourceStateHandler;
import app.ui.episodes.SectionAdapter;


import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

import observers.LiveDataObserver;

import java.util.List;

import kotlinx.coroutines.Job;

import androidx.recyclerview.widget.DividerItemDecoration;

import lazy.LazyValue;
import kotlin.Lazy;

import views.ViewFinder;

import ui.binding.ListScreenViews;

import producers.ArgsLambda;

public final class MatchCompositionsFragment extends BaseTrackedFragment {
    /**
     * Returned by getScreenName as the tracked screen name.
     */
    public final String screenTitle;
    /**
     * Built on first read by RefreshAction id 1, which wraps the current match with
     * EventNames.withMatch. It is first read from getTrackables, after arguments have been set.
     */
    public final LazyValue adapterItems;
    /**
     * The view model is created on first getViewModel call through ViewFinder.viewModels, bound to
     * a lazily produced owner.
     */
    public final Lazy viewModel;
    /**
     * Created once per fragment, so it survives view recreation; onDestroyView detaches it from
     * the old RecyclerView.
     */
    public final SectionAdapter adapter;
    public static final int DEFAULT_INDEX = 0;
    // The same class marker under the names other files read.
    public static final int ZERO_INDEX = MatchCompositionsFragment.DEFAULT_INDEX;

    public MatchCompositionsFragment() {
        super(R.layout.fragment_match_compositions);
        this.screenTitle = "Matchs / Match / Compositions";
        // Wrapping the tracking value in a lazy means getMatch is not called while the constructor
        // runs.
        final RefreshAction refreshAction = new RefreshAction(this, 1);
        this.adapterItems = new LazyValue(refreshAction);
        final i1_2 fragmentProducer = new i1_2(13, this);
        // LazyThreadSafetyMode.NONE has no locking, so this owner must only be read from one
        // thread.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsLambda(fragmentProducer, 13));
        this.viewModel = ViewFinder.viewModels(this, Reflection.getOrCreateKotlinClass(MatchCompositionsViewModel.class), new ViewModelStoreProvider(owner, 12), new CreationExtrasProvider(owner, 12), new DefaultViewModelFactoryLambda(this, owner, 12));
        this.adapter = new SectionAdapter(new ClickCallback(27, this), new ClickCallback(28, this), 1);
    }

    @Override
    public final void onPause() {
        // Cancels an unfinished load so it does not keep running while the screen is paused;
        // onResume starts a fresh one.
        final Job loadingJob = this.getViewModel().loadingJob;
        if (loadingJob != null) {
            loadingJob.cancel(null);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        final MatchCompositionsViewModel viewModel = this.getViewModel();
        // getMatch yields null when there are no arguments or no "ARG_MATCH" entry.
        final Match match = this.getMatch();
        String id;
        if (match != null) {
            id = match.getId();
        }
        else {
            id = null;
        }
        if (id != null) {
            // Every resume reloads, so returning to the screen refreshes its data.
            viewModel.loadCompositions(id, true);
        }
        else {
            // Same fallback as the retry handler: no match id means a NO_PARAM_ERROR error state
            // and no load.
            viewModel.getClass();
            final Error value = new Error(new RepositoryException(ErrorType.NO_PARAM_ERROR, null, 2, null));
            viewModel.errorState.set(value, false);
        }
    }

    @Override
    public final void onDestroyView() {
        // The adapter outlives the view, so the old list is detached from it.
        ((RecyclerView) requireView().findViewById(R.id.fragment_match_compositions_recycler)).setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        v_2.h("view", (Object)view);
        // i holds the id of the view being looked up, so a missing view can be named in the
        // exception below.
        int i = R.id.fragment_match_compositions_error;
        final LoadErrorView loadErrorView = (LoadErrorView)ViewFinder.findView(view, R.id.fragment_match_compositions_error);
        if (loadErrorView != null) {
            i = R.id.fragment_match_compositions_progress_bar;
            final LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewFinder.findView(view, R.id.fragment_match_compositions_progress_bar);
            if (lottieAnimationView != null) {
                i = R.id.fragment_match_compositions_recycler;
                final RecyclerView recyclerView = (RecyclerView)ViewFinder.findView(view, R.id.fragment_match_compositions_recycler);
                if (recyclerView != null) {
                    i = R.id.fragment_match_compositions_swipe_refresh;
                    final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewFinder.findView(view, R.id.fragment_match_compositions_swipe_refresh);
                    if (swipeRefreshLayout != null) {
                        // The layout root is assumed to be a ConstraintLayout; any other root
                        // fails this cast.
                        final ConstraintLayout root = (ConstraintLayout)view;
                        final ListScreenViews listScreenViews = new ListScreenViews(loadErrorView, lottieAnimationView, recyclerView, swipeRefreshLayout);
                        final DividerItemDecoration decoration = new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL);
                        final Context context = view.getContext();
                        // If the divider drawable can't be found, the decoration keeps its default
                        // divider.
                        final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_match_compositions);
                        if (drawable != null) {
                            decoration.setDrawable(drawable);
                        }
                        recyclerView.addItemDecoration(decoration);
                        recyclerView.setAdapter(this.adapter);
                        swipeRefreshLayout.setOnRefreshListener(new ui.matchstats.RefreshAction(this, 28, listScreenViews));
                        // Retry runs CompositionsHandler id 0, which reloads with the flag false.
                        loadErrorView.setDoOnRetry(new CompositionsHandler(this, 0));
                        final n0_2 uiState = this.getViewModel().uiState;
                        final LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
                        final ResourceStateHandler resourceStateHandler = new ResourceStateHandler(listScreenViews, 9, this);
                        // Observing with the view lifecycle owner ties the observer to the view
                        // rather than to the fragment.
                        uiState.e(lifecycleOwner, new LiveDataObserver(18, resourceStateHandler));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four views is absent; i names the first one missing.
        final String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getScreenName() {
        return this.screenTitle;
    }

    @Override
    public final List getTrackables() {
        return (List)this.adapterItems.getValue();
    }

    public final Match getMatch() {
        // getArguments is read twice, and a null bundle gives a null match.
        if (getArguments() != null) {
            return (Match)getArguments().getParcelable("ARG_MATCH");
        }
        return null;
    }

    public final MatchCompositionsViewModel getViewModel() {
        return (MatchCompositionsViewModel)this.viewModel.getValue();
    }
}
