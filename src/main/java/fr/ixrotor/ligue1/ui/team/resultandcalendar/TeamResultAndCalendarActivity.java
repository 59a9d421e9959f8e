/*
 * Shows one team's results and calendar screen. onCreate inflates the layout, checks every
 * required child view, then wires the toolbar and the view model's state to the views. The view
 * model is built lazily and is first touched in onCreate. What gets shown depends on the launch
 * intent: a parcelled Team is displayed at once, a bare team id starts a background load, and with
 * neither the screen gets a missing-parameter error.
 */
package fr.ixrotor.ligue1.ui.team.resultandcalendar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.d_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.n0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.core.state.BaseActivity;
import app.core.state.Content;
import app.core.state.ContentLiveData;
import app.core.state.Error;
import app.core.state.LoadingState;

import app.ui.click.ViewModelOwnerFactory;

import kotlin.jvm.internal.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import androidx.lifecycle.ViewModelKt;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

import actions.ClickAction;

import app.ui.click.ViewModelFactory;

import team.tabs.TeamResultAndCalendarViewModel;
import tabs.TeamResultsLoader;
import team.tabs.TeamViewBinder;

import observers.LiveDataObserver;

import views.ViewFinder;

import coroutines.CoroutineUtils;

public final class TeamResultAndCalendarActivity extends BaseActivity {
    /** Intent of this screen on one team, known by its id, opened on the given tab (deep links). */
    public static Intent getIntent(android.content.Context context, String teamId, TeamResultAndCalendarActivity$Companion$TabType tab) {
        return new Intent(context, TeamResultAndCalendarActivity.class).putExtra("KEY_TEAM_ID", teamId).putExtra("KEY_INITIAL_TAB_TYPE", (android.os.Parcelable) tab);
    }

    /**
     * Equals the index of the RESULTS tab, which is 0.
     */
    public static final int DEFAULT_TAB_INDEX;
    public final ViewModelLazy viewModel;
    /**
     * Null until onCreate has found every required child view and assigned it.
     */
    public d_2 binding;

    static {
        DEFAULT_TAB_INDEX = 0;
    }

    public TeamResultAndCalendarActivity() {
        // ViewModelLazy takes, in order, the view model class, a store producer, this factory
        // producer and an extras producer. The view model is created only on the first getValue
        // call, which onCreate makes.
        ViewModelFactory factoryProducer = new ViewModelFactory(this, 2);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TeamResultAndCalendarViewModel.class), new ViewModelFactory(this, 3), factoryProducer, new ViewModelOwnerFactory(this, 16));
    }

    @Override  // app.core.state.BaseActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the view joins the window only at setContentView below.
        View view = getLayoutInflater().inflate(fr.ixrotor.ligue1.R.layout.activity_team_result_and_calendar, null, false);
        // id is moved to each view just before that view is looked up. If a lookup fails, id still
        // names that view for the exception at the end. For example, a missing tab layout leaves
        // id on ..._tab_layout.
        int id = fr.ixrotor.ligue1.R.id.activity_team_result_and_calendar_error;
        LoadErrorView errorView = (LoadErrorView) ViewFinder.findChildViewById(view, fr.ixrotor.ligue1.R.id.activity_team_result_and_calendar_error);
        if (errorView != null) {
            id = fr.ixrotor.ligue1.R.id.activity_team_result_and_calendar_progress_bar;
            LottieAnimationView progressBar = (LottieAnimationView) ViewFinder.findChildViewById(view,
                    fr.ixrotor.ligue1.R.id.activity_team_result_and_calendar_progress_bar);
            if (progressBar != null) {
                id = fr.ixrotor.ligue1.R.id.activity_team_result_and_calendar_tab_layout;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view,
                        fr.ixrotor.ligue1.R.id.activity_team_result_and_calendar_tab_layout);
                if (tabLayout != null) {
                    id = fr.ixrotor.ligue1.R.id.activity_team_result_and_calendar_team_image;
                    ImageView teamImage = (ImageView) ViewFinder.findChildViewById(view,
                            fr.ixrotor.ligue1.R.id.activity_team_result_and_calendar_team_image);
                    if (teamImage != null) {
                        id = fr.ixrotor.ligue1.R.id.activity_team_result_and_calendar_title;
                        TextView title = (TextView) ViewFinder.findChildViewById(view,
                                fr.ixrotor.ligue1.R.id.activity_team_result_and_calendar_title);
                        if (title != null) {
                            id = fr.ixrotor.ligue1.R.id.activity_team_result_and_calendar_toolbar;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(view,
                                    fr.ixrotor.ligue1.R.id.activity_team_result_and_calendar_toolbar);
                            if (toolbar != null) {
                                id = fr.ixrotor.ligue1.R.id.activity_team_result_and_calendar_view_pager;
                                ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view,
                                        fr.ixrotor.ligue1.R.id.activity_team_result_and_calendar_view_pager);
                                if (pager != null) {
                                    // Reached only after all seven child lookups succeed. The
                                    // constant 4 passed here is also the switch selector below, so
                                    // root is taken from field a.
                                    d_2 newBinding = new d_2((ConstraintLayout) view, errorView, progressBar, tabLayout,
                                            teamImage, title, toolbar, pager, 4);
                                    this.binding = newBinding;
                                    ConstraintLayout root;
                                    switch (4) {
                                        case 3:
                                            root = (ConstraintLayout) newBinding.a;
                                            break;
                                        default:
                                            root = (ConstraintLayout) newBinding.a;
                                            break;
                                    }
                                    this.setContentView(root);
                                    d_2 currentBinding = this.binding;
                                    // The field was assigned just above, so on this path the null
                                    // branch is not taken.
                                    if (currentBinding == null) {
                                        v_2.G("binding");
                                        throw null;
                                    }
                                    ((MaterialToolbar) currentBinding.g).setNavigationOnClickListener(new ClickAction(24, this));
                                    ViewModelLazy lazyViewModel = this.viewModel;
                                    n0_2 state = ((TeamResultAndCalendarViewModel) lazyViewModel.getValue()).state;
                                    // The binder writes into currentBinding. It is registered
                                    // here, before the content state is seeded from the intent
                                    // below.
                                    TeamViewBinder binder = new TeamViewBinder(currentBinding, this, 1);
                                    state.e(this, new LiveDataObserver(3, binder));
                                    // getValue returns the instance created by the first call
                                    // above; no second view model is built.
                                    TeamResultAndCalendarViewModel value = (TeamResultAndCalendarViewModel) lazyViewModel.getValue();
                                    Intent intent = getIntent();
                                    Team team;
                                    if (intent != null) {
                                        team = (Team) intent.getParcelableExtra("KEY_TEAM");
                                    } else {
                                        team = null;
                                    }
                                    Intent teamIdIntent = getIntent();
                                    String teamId;
                                    if (teamIdIntent != null) {
                                        teamId = teamIdIntent.getStringExtra("KEY_TEAM_ID");
                                    } else {
                                        teamId = null;
                                    }
                                    ContentLiveData contentState = value.contentState;
                                    // A parcelled Team takes priority over an id. With both
                                    // extras, the team is shown as it is and nothing is loaded.
                                    if (team != null) {
                                        contentState.update(new Content(team), false);
                                    } else if (teamId != null) {
                                        // Loading is published before the coroutine starts, so the
                                        // screen can show progress while the team id is fetched.
                                        contentState.update(LoadingState.INSTANCE, false);
                                        // The load runs in viewModelScope, so it is cancelled when
                                        // the view model is cleared rather than when the activity
                                        // is recreated.
                                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(value), null, new TeamResultsLoader(value, teamId, false, null), 3);
                                    } else {
                                        // Neither extra is present. The static getIntent with a
                                        // null teamId also lands here, because a null string extra
                                        // reads back as null.
                                        contentState.update(new Error(new RepositoryException(ErrorType.NO_PARAM_ERROR, null, 2, null)),
                                                false);
                                    }
                                    // Returning here skips the missing-view exception below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remaining id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
