/*
 * Runs a screen that shows one series as a list. onCreate inflates the layout, checks that each
 * required view exists, and builds the binding. It then connects toolbar navigation, the adapter,
 * swipe-to-refresh and error retry, and observes the view model's uiState through a handler that
 * holds the binding. onResume reads the series id from the launching intent and asks the view
 * model to load it on every resume. The view model is resolved lazily, so the first getValue call
 * creates it and later calls reuse it.
 */
package fr.ixrotor.ligue1.ui.series;

import app.ui.binding.BottomSheetRatingBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.state.ActivityCompanion;
import app.core.state.AnalyticsActivity;

import app.adapter.CompositeListAdapter;
import series.SeriesRetryAction;
import series.SeriesViewModel;

import app.ui.callbacks.ResourceStateHandler;

import app.ui.click.ViewModelFactory;
import app.ui.click.ViewModelOwnerFactory;

import kotlin.jvm.internal.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.appbar.MaterialToolbar;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

import observers.LiveDataObserver;

import listeners.ClickFunction;

import kotlin.Pair;

import actions.ClickAction;

import views.ViewFinder;

import ui.matchstats.RefreshAction;

public final class SeriesActivity extends AnalyticsActivity {
    /** Intent of this screen on one series, known by its id (deep links). */
    public static android.content.Intent getIntent(android.content.Context context, String seriesId) {
        // The extra key must match the one onResume reads. A null seriesId is stored as null and
        // reaches loadSeries as null.
        return new android.content.Intent(context, SeriesActivity.class).putExtra("KEY_SERIES_ID", seriesId);
    }
    public static final ActivityCompanion Companion = new ActivityCompanion(17, 0);
    // The same class marker under the names other files read.
    public static final ActivityCompanion companion = SeriesActivity.Companion;
    /**
     * Stays null until onCreate has found every required view. If any view is missing, onCreate
     * throws before this field is assigned.
     */
    public BottomSheetRatingBinding binding;
    public final CompositeListAdapter adapter;
    /**
     * ViewModelLazy creates SeriesViewModel on the first getValue and returns that cached instance
     * afterwards.
     */
    public final ViewModelLazy viewModel;
    /**
     * getScreenInfo returns this exact pair of the class and its screen label.
     */
    public final Pair screenTitle;

    /**
     * Runs before onCreate, so it only prepares the lazy view model and the adapter; no views or
     * intent data exist yet.
     */
    public SeriesActivity() {
        ViewModelFactory factory = new ViewModelFactory(this, 18);
        // The arguments follow ViewModelLazy's order: class, store producer, factory producer,
        // extras producer. The local named factory is the factory producer, not the store
        // producer.
        ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SeriesViewModel.class), new ViewModelFactory(this, 19), factory, new ViewModelOwnerFactory(this, 9));

        this.screenTitle = new Pair(SeriesActivity.class, "Séries / Série");
        this.viewModel = viewModel;
        ClickFunction itemClick = new ClickFunction(3, this);
        // Kept as a field so that onCreate attaches this same instance; item clicks go to a
        // ClickFunction holding this activity.
        this.adapter = new CompositeListAdapter(0, itemClick);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent because the root becomes the content view a few lines later.
        View inflated = getLayoutInflater().inflate(R.layout.activity_series, null, false);
        // id always names the view currently being looked up. When a lookup returns null, the
        // nesting falls through to the throw with that id. For example, if the recycler is
        // missing, the message names activity_series_recycler.
        int id = R.id.activity_series_error;
        LoadErrorView error = (LoadErrorView) ViewFinder.find(inflated, R.id.activity_series_error);
        if (error != null) {
            id = R.id.activity_series_progress_bar;
            LottieAnimationView progressBar = (LottieAnimationView) ViewFinder.find(inflated, R.id.activity_series_progress_bar);
            if (progressBar != null) {
                id = R.id.activity_series_recycler;
                RecyclerView recycler = (RecyclerView) ViewFinder.find(inflated, R.id.activity_series_recycler);
                if (recycler != null) {
                    id = R.id.activity_series_swipe_refresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.find(inflated, R.id.activity_series_swipe_refresh);
                    if (swipeRefresh != null) {
                        id = R.id.activity_series_toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(inflated, R.id.activity_series_toolbar);
                        if (toolbar != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's root
                            // must be that type.
                            this.binding = new BottomSheetRatingBinding(
                                    (ConstraintLayout) inflated, error, progressBar, recycler, swipeRefresh, toolbar, 6
                            );
                            setContentView((ConstraintLayout) this.binding.root);
                            // Every wiring call below reads the views through this one local
                            // reference.
                            BottomSheetRatingBinding binding = this.binding;
                            if (binding == null) {
                                v_2.G("binding");
                                throw null;
                            }
                            ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(new ClickAction(19, this));
                            ((RecyclerView) binding.recyclerView).setAdapter(this.adapter);
                            SwipeRefreshLayout swipe = (SwipeRefreshLayout) binding.swipeRefresh;
                            // The refresh listener receives the binding as well as the activity.
                            swipe.setOnRefreshListener(new RefreshAction(this, 4, binding));
                            ((LoadErrorView) binding.errorView).setDoOnRetry(new SeriesRetryAction(this, 0));
                            // onCreate precedes onResume, so in this activity's own lifecycle this
                            // is the first getValue, and the view model is created here.
                            n0_2 stateLiveData = ((SeriesViewModel) this.viewModel.getValue()).uiState;
                            // Each emitted state goes to a ResourceStateHandler that holds both
                            // the binding and this activity.
                            stateLiveData.e(this, new LiveDataObserver(26, new ResourceStateHandler(binding, 16, this)));
                            return;
                        }
                    }
                }
            }
        }
        // Resolves the id of the lookup that failed into its resource name for the exception text.
        String getResNameResult = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(getResNameResult));
    }

    @Override
    public final void onResume() {
        // Loading is requested on every resume, not only the first, always with true as the second
        // argument.
        super.onResume();
        SeriesViewModel viewModel = (SeriesViewModel) this.viewModel.getValue();
        Intent intent = getIntent();
        String str;
        // A missing intent or a missing extra both lead to loadSeries(null, true).
        if (intent != null) {
            str = intent.getStringExtra("KEY_SERIES_ID");
        } else {
            str = null;
        }
        viewModel.loadSeries(str, true);
    }

    @Override
    public final Pair getScreenInfo() {
        return this.screenTitle;
    }
}
