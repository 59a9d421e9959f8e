/*
 * Lists summaries of one kind, given by the launch intent, in a pull-to-refresh list with a
 * loading animation and an error view that can retry. onCreate builds the binding and wires the
 * toolbar, title, adapter, scroll listener, refresh and retry actions. It then registers an
 * observer on the view model's summariesState, whose handler is given the binding and this
 * activity. onResume asks the view model to load summaries for the intent's type, so each load
 * result arrives through that observer. The trackables reported to the base class come from a list
 * computed lazily.
 */
package fr.ixrotor.ligue1.ui.summaries;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.x3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import actions.ClickAction;

import app.goals2.SectionAdapter;

import app.ui.callbacks.ResourceStateHandler;

import kotlin.jvm.internal.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.appbar.MaterialToolbar;

import app.core.state.BaseTrackedActivity;

import decorations.SummariesItemDecoration;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.SummaryType;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

import java.util.List;

import lazy.LazyValue;

import listeners.ClickFunction;

import app.ui.click.ViewModelFactory;
import app.ui.click.ViewModelOwnerFactory;

import ui.matchstats.RefreshAction;

import summary.RetryAction;
import summary.SummariesItemsProvider;
import summary.SummariesViewModel;
import observers.LiveDataObserver;

import views.ViewFinder;

public final class SummariesActivity extends BaseTrackedActivity {
    /**
     * Assigned 0 in the static block. The two aliases are initialized first, in text order, so
     * they read the field's default, which is also 0. A nonzero value set in the block would not
     * reach them.
     */
    public static final int DEFAULT_FLAGS;
    // The same class marker under the names other files read.
    public static final int DEFAULT_VALUE = SummariesActivity.DEFAULT_FLAGS;
    public static final int defaultValue = SummariesActivity.DEFAULT_FLAGS;
    public final String title = "Résumés / Liste";
    /**
     * Built on the first getValue call from a provider given this activity, then reused by every
     * later getTrackables call.
     */
    public final LazyValue items = new LazyValue(new SummariesItemsProvider(this, 1));
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SummariesViewModel.class), new ViewModelFactory(this, 29), new ViewModelFactory(this, 28), new ViewModelOwnerFactory(this, 14));
    /**
     * Created along with the activity, before onCreate runs, with a click function bound to this
     * activity. It is attached to the recycler in onCreate.
     */
    public final SectionAdapter adapter = new SectionAdapter(6, new ClickFunction(5, this));
    public x3_2 binding;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_summaries, null, false);
        int i = R.id.activity_summaries_error;
        // i tracks the id of each lookup, so the exception at the end names the first view that is
        // missing.
        LoadErrorView errorView = (LoadErrorView) ViewFinder.findChildViewById(inflate, R.id.activity_summaries_error);
        if (errorView != null) {
            i = R.id.activity_summaries_progress_bar;
            LottieAnimationView progressBar = (LottieAnimationView) ViewFinder.findChildViewById(inflate, R.id.activity_summaries_progress_bar);
            if (progressBar != null) {
                i = R.id.activity_summaries_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.activity_summaries_recycler);
                if (recyclerView != null) {
                    i = R.id.activity_summaries_swipe_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(inflate, R.id.activity_summaries_swipe_refresh);
                    if (swipeRefreshLayout != null) {
                        i = R.id.activity_summaries_title;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(inflate, R.id.activity_summaries_title);
                        if (titleText != null) {
                            i = R.id.activity_summaries_toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(inflate, R.id.activity_summaries_toolbar);
                            if (toolbar != null) {
                                // Holds the root and the six views found above. Later code reaches
                                // them through the fields b, c, d, f, g and h, with the casts
                                // shown.
                                x3_2 newBinding = new x3_2((ConstraintLayout) inflate, errorView, progressBar, recyclerView, swipeRefreshLayout, titleText, toolbar);
                                this.binding = newBinding;
                                ConstraintLayout root;
                                switch (7) {
                                    case 7:
                                        root = (ConstraintLayout) newBinding.b;
                                        break;
                                    default:
                                        root = (ConstraintLayout) newBinding.b;
                                        break;
                                }
                                setContentView(root);
                                x3_2 summariesBinding = this.binding;
                                if (summariesBinding != null) {
                                    ((MaterialToolbar) summariesBinding.h).setNavigationOnClickListener(new ClickAction(21, this));
                                    // Null when the intent lacks KEY_SUMMARY_TYPE. In that case
                                    // the title keeps whatever text the layout gives it.
                                    SummaryType summaryType = getSummaryType();
                                    if (summaryType != null) {
                                        ((TextView) summariesBinding.d).setText(summaryType.getTextResId());
                                    }
                                    ((RecyclerView) summariesBinding.f).setAdapter(this.adapter);
                                    ((RecyclerView) summariesBinding.f).addOnScrollListener(new SummariesItemDecoration(2, this));
                                    ((SwipeRefreshLayout) summariesBinding.g).setOnRefreshListener(new RefreshAction(this, 5, summariesBinding));
                                    ((LoadErrorView) summariesBinding.c).setDoOnRetry(new RetryAction(this, 0));
                                    // Observed with this activity as lifecycle owner, so the
                                    // observer is removed when the activity is destroyed. It is
                                    // registered here, before onResume sends the first load
                                    // request.
                                    getViewModel().summariesState.observe(this, new LiveDataObserver(0, new ResourceStateHandler(summariesBinding, 18, this)));
                                    return;
                                }
                                v_2.G("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getScreenName() {
        return title;
    }

    @Override
    public final List getTrackables() {
        // Cast to a raw List. The lazy value is computed on the first call, and the same list is
        // returned afterwards.
        return (List) items.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, with true as the second argument. The type
        // passed may be null when the intent lacks it.
        getViewModel().loadSummaries(getSummaryType(), true);
    }

    /**
     * Returns null when there is no intent or it has no KEY_SUMMARY_TYPE extra.
     */
    public final SummaryType getSummaryType() {
        Intent intent = getIntent();
        if (intent != null) {
            return (SummaryType) intent.getParcelableExtra("KEY_SUMMARY_TYPE");
        }
        return null;
    }

    public final SummariesViewModel getViewModel() {
        return (SummariesViewModel) viewModel.getValue();
    }
}
