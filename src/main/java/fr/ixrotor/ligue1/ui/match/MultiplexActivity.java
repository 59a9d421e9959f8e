/*
 * Shows one multiplex as a list of matches above three tabs: highlights, goals and ranking.
 * onCreate checks five views, wraps them in a binding, and binds a Multiplex from the intent if
 * one is present. It also observes the view model's matches with the activity as the lifecycle
 * owner. While the activity is resumed and the intent carries a multiplex id, a polling job runs
 * on the IO dispatcher, and onPause cancels it. bindMultiplex builds the tabs only once, selecting
 * the tab given in the intent, and submits the matches on every call.
 */
package fr.ixrotor.ligue1.ui.match;

import app.ui.binding.BottomSheetRatingBinding;

import com.google.android.material.tabs.TabLayoutMediator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.core.state.BaseActivity;
import app.core.state.TabItem;
import app.core.state.TabsPagerAdapter;
import app.match.MatchSubscriptionChangeHandler;
import app.match2.MatchAdapter;
import app.match2.MatchViewModel;
import app.match2.MultiplexGoalsTab;
import app.match2.MultiplexHighlightsTab;
import multiplex.MultiplexRankingTab;
import app.match2.PollMatchesJob;
import app.support.UiEventHandler;
import app.ui.callback.ClickCallback;
import app.ui.click.ViewModelFactory;
import app.ui.click.ViewModelOwnerFactory;

import kotlin.jvm.internal.Reflection;

import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import fr.ixrotor.ligue1.core.model.Multiplex;

import observers.LiveDataObserver;

import kotlinx.coroutines.Job;
import jobs.DispatchersIo;

import java.util.List;

import util.ListUtils;

import actions.ClickAction;

import views.ViewFinder;

import coroutines.CoroutineUtils;

import tabconfig.TabTitleConfigurator;

public final class MultiplexActivity extends BaseActivity {
    /** Intent of this screen on one multiplex, opened on the given tab (deep links). */
    public static android.content.Intent getIntent(android.content.Context context, String multiplexId, MultiplexActivity$Companion$MultiplexTabType tab) {
        // Only the id and tab are set here; the KEY_MULTIPLEX extra read in onCreate is not, so an
        // activity started this way skips the initial bindMultiplex. A null tab leaves the pager
        // on its first page.
        return new android.content.Intent(context, MultiplexActivity.class).putExtra("KEY_MULTIPLEX_ID", multiplexId).putExtra("KEY_INITIAL_TAB", (android.os.Parcelable) tab);
    }
    public static final int defaultTabIndex = 0;
    // The same class marker under the names other files read.
    public static final int DEFAULT_VALUE = MultiplexActivity.defaultTabIndex;
    /**
     * Null until onCreate assigns it; bindMultiplex checks it before use.
     */
    public BottomSheetRatingBinding binding;
    public final ViewModelLazy viewModel;
    /**
     * One adapter for the activity's lifetime; each bindMultiplex replaces its list.
     */
    public final MatchAdapter matchesAdapter;

    public MultiplexActivity() {
        ViewModelFactory viewModelFactory = new ViewModelFactory(this, 8);
        // ViewModelLazy takes the store, factory and extras producers in that order, so the object
        // built just above is the factory producer.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MatchViewModel.class),
                new ViewModelFactory(this, 9),
                viewModelFactory,
                new ViewModelOwnerFactory(this, 4));
        this.matchesAdapter = new MatchAdapter(
                new ClickCallback(25, this),
                new ClickCallback(26, this),
                new MatchSubscriptionChangeHandler(2, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached; setContentView below attaches the root.
        View view = getLayoutInflater().inflate(fr.ixrotor.ligue1.R.layout.activity_multiplex, null, false);
        // Always the id being checked, so the exception names the first view missing.
        int viewId = fr.ixrotor.ligue1.R.id.multiplex_matches_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, fr.ixrotor.ligue1.R.id.multiplex_matches_recycler);
        if (recyclerView != null) {
            viewId = fr.ixrotor.ligue1.R.id.multiplex_tab_layout;
            TabLayout tabLayout = (TabLayout) ViewFinder.findView(view, fr.ixrotor.ligue1.R.id.multiplex_tab_layout);
            if (tabLayout != null) {
                viewId = fr.ixrotor.ligue1.R.id.multiplex_title;
                TextView textView = (TextView) ViewFinder.findView(view, fr.ixrotor.ligue1.R.id.multiplex_title);
                if (textView != null) {
                    viewId = fr.ixrotor.ligue1.R.id.multiplex_toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findView(view, fr.ixrotor.ligue1.R.id.multiplex_toolbar);
                    if (materialToolbar != null) {
                        viewId = fr.ixrotor.ligue1.R.id.multiplex_view_pager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findView(view, fr.ixrotor.ligue1.R.id.multiplex_view_pager);
                        if (viewPager2 != null) {
                            // The binding's fields follow this argument order: firstView is the
                            // recycler, secondView the tab layout, fourthView the toolbar and
                            // fifthView the pager.
                            this.binding = new BottomSheetRatingBinding((CoordinatorLayout) view, recyclerView, tabLayout, textView, materialToolbar, viewPager2, 5);
                            setContentView((CoordinatorLayout) this.binding.root);
                            BottomSheetRatingBinding bottomSheetRatingBinding = this.binding;
                            if (bottomSheetRatingBinding == null) {
                                v_2.G("binding");
                                throw null;
                            }
                            ((MaterialToolbar) bottomSheetRatingBinding.fourthView).setNavigationOnClickListener(new ClickAction(14, this));
                            ((RecyclerView) bottomSheetRatingBinding.firstView).setAdapter(this.matchesAdapter);

                            // The Multiplex extra is optional; without it the tabs stay unbuilt
                            // here.
                            Multiplex multiplex = (getIntent() == null) ? null : (Multiplex) getIntent().getParcelableExtra("KEY_MULTIPLEX");
                            if (multiplex != null) {
                                bindMultiplex(multiplex);
                            }

                            ((MatchViewModel) this.viewModel.getValue()).matches.observe(this, new LiveDataObserver(17,
                                    new UiEventHandler(14, this)));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        // The field is not cleared after the cancel, so the job is still reachable from onResume.
        Job job = ((MatchViewModel) this.viewModel.getValue()).pollingJob;
        // Null if onResume never launched a job, for example when the intent has no multiplex id.
        if (job != null) {
            job.cancel(null);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        MatchViewModel matchViewModel = (MatchViewModel) this.viewModel.getValue();
        // Without an id no job is launched, and any earlier job stays as onPause left it.
        String string = (getIntent() == null) ? null : getIntent().getStringExtra("KEY_MULTIPLEX_ID");
        // Restarts the job for the multiplex given by id, cancelling the previous one
        if (string != null) {
            // Cancelling first keeps at most one polling job per view model from this path.
            Job job = matchViewModel.pollingJob;
            if (job != null) {
                job.cancel(null);
            }
            // Stored so that onPause and the next onResume can cancel it.
            matchViewModel.pollingJob = CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(matchViewModel), DispatchersIo.dispatcher, new PollMatchesJob(matchViewModel, string, null), 2);
        }
    }

    /** Sets up the tabs on first call, then shows the multiplex matches. */
    public final void bindMultiplex(Multiplex multiplex) {
        // Requires onCreate to have set the binding; otherwise the line below throws.
        BottomSheetRatingBinding bottomSheetRatingBinding = this.binding;
        if (bottomSheetRatingBinding == null) {
            v_2.G("binding");
            throw null;
        }
        // A pager with an adapter already has tabs, so later calls skip this block. Those tabs
        // keep the Multiplex from the first call, and only the match list is updated.
        if (((ViewPager2) bottomSheetRatingBinding.fifthView).getAdapter() == null) {
            List<TabItem> tabItems = ListUtils.asList(new TabItem[]{
                new MultiplexHighlightsTab(multiplex),
                new MultiplexGoalsTab(multiplex),
                new MultiplexRankingTab(multiplex)
            });
            ((ViewPager2) bottomSheetRatingBinding.fifthView).setAdapter(new TabsPagerAdapter(this, tabItems));
            // Attached after setAdapter, because the mediator requires the pager to have an
            // adapter.
            new TabLayoutMediator((TabLayout) bottomSheetRatingBinding.secondView, (ViewPager2) bottomSheetRatingBinding.fifthView, new TabTitleConfigurator(3, tabItems)).attach();
            
            MultiplexActivity$Companion$MultiplexTabType multiplexTabType = null;
            if (getIntent() != null) {
                multiplexTabType = (MultiplexActivity$Companion$MultiplexTabType) getIntent().getParcelableExtra("KEY_INITIAL_TAB");
            }
            // Applied only when the tabs are built, so rebinding does not move the user's
            // selection. For example, GOALS has index 1, which is the goals tab because the list
            // order matches the indices 0, 1 and 2.
            if (multiplexTabType != null) {
                ((ViewPager2) bottomSheetRatingBinding.fifthView).setCurrentItem(multiplexTabType.getIndex());
            }
        }
        // Runs on every call, including those that skipped the tab set-up.
        this.matchesAdapter.submitList(multiplex.getMatches());
    }
}
