/*
 * Lets the user choose teams, either as an onboarding step or from settings; the
 * KEY_IS_ON_BOARDING extra decides which. onCreate inflates the layout and wires the toolbar,
 * skip, retry and confirm actions. It then observes the view model's primaryEventsView and
 * teamsEventsView through two TeamsStateHandler variants, which each get the binding and the
 * activity. Last, it marks primaryEvents as loading and launches TeamsLoadTask in the view model's
 * scope. Unlike the notification-level screen, the load starts once per onCreate in both modes,
 * not on each resume.
 */
package fr.ixrotor.ligue1.ui.settings.teams;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.d_2;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.n0_2;

import app.core.state.ActivityCompanion;
import app.core.state.BaseTrackedActivity;
import app.core.state.LoadingState;

import app.ranking.RankingClickListener;

import app.teams.SelectTeamsClickListener;
import app.teams.SelectTeamsViewModel;
import app.teams.TeamsListHandler;
import app.teams.TeamsLoadTask;
import app.teams.TeamsStateHandler;

import app.ui.click.ViewModelFactory;
import app.ui.click.ViewModelOwnerFactory;

import app.ui.onboarding.OnboardingTrackingProperties;

import kotlin.jvm.internal.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.appbar.MaterialToolbar;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

import observers.LiveDataObserver;

import java.util.ArrayList;
import java.util.List;

import events.EventNames;

import views.ViewFinder;

import coroutines.CoroutineUtils;

public final class SelectTeamsActivity extends BaseTrackedActivity {

    public static final ActivityCompanion Companion = new ActivityCompanion(18, 0);
    public final String screenTitle;
    public final List menuItems;

    public final ArrayList selectedTeams;
    /**
     * Resolves to SelectTeamsViewModel on the first viewModel() call.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set in onCreate. The casts below show its fields: a is the root, c the confirm button, d the
     * error view, g the skip button and h the toolbar.
     */
    public d_2 binding;

    /**
     * Only builds the lazy view model, the team list and the tracking values; views and the intent
     * are first used in onCreate.
     */
    public SelectTeamsActivity() {
        ViewModelFactory factory1 = new ViewModelFactory(this, 24);
        int i = 12;
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SelectTeamsViewModel.class), new ViewModelFactory(this, 25), factory1, new ViewModelOwnerFactory(this, i));
        this.selectedTeams = new ArrayList();
        this.screenTitle = "Parametres / Notifications / Equipes";
        this.menuItems = EventNames.listOf(new OnboardingTrackingProperties(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_select_teams, null, false);
        int i;
        // i tracks the ID being looked up, so the final throw names whichever required view is
        // missing.
        i = R.id.activity_select_team_container;
        LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.activity_select_team_container);
        if (container != null) {
            i = R.id.activity_select_team_continue_btn;
            AppCompatButton continueBtn = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.activity_select_team_continue_btn);
            if (continueBtn != null) {
                i = R.id.activity_select_team_error;
                LoadErrorView error = (LoadErrorView) ViewFinder.findChildViewById(inflate, R.id.activity_select_team_error);
                if (error != null) {
                    i = R.id.activity_select_team_progress_bar;
                    LottieAnimationView progressBar = (LottieAnimationView) ViewFinder.findChildViewById(inflate, R.id.activity_select_team_progress_bar);
                    if (progressBar != null) {
                        i = R.id.activity_select_team_scrollview;
                        ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(inflate, R.id.activity_select_team_scrollview);
                        if (scrollView != null) {
                            i = R.id.activity_select_team_skip_btn;
                            AppCompatButton skipBtn = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.activity_select_team_skip_btn);
                            if (skipBtn != null) {
                                i = R.id.activity_select_team_toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(inflate, R.id.activity_select_team_toolbar);
                                if (toolbar != null) {
                                    // The order of arguments determines the field letters used
                                    // below, and the trailing 3 is the value the switch below
                                    // tests.
                                    d_2 newBinding = new d_2((ConstraintLayout) inflate, container, continueBtn, error, progressBar, scrollView, skipBtn, toolbar, 3);
                                    this.binding = newBinding;
                                    ConstraintLayout root;
                                    // Both branches take the binding's root view
                                    switch (3) {
                                        case 3:
                                            root = (ConstraintLayout) newBinding.a;
                                            break;
                                        default:
                                            root = (ConstraintLayout) newBinding.a;
                                            break;
                                    }
                                    setContentView(root);
                                    // The window background follows the onboarding flag:
                                    // background colour in onboarding, nav background in settings.
                                    getWindow().setBackgroundDrawableResource(isOnBoarding() ? R.color.background : R.color.nav_background);
                                    d_2 context = this.binding;
                                    // binding was just assigned a new object, so the else branch
                                    // always runs.
                                    if (context == null) {
                                        v_2.G("binding");
                                        throw null;
                                    } else {
                                        ((MaterialToolbar) context.h).setNavigationOnClickListener(new SelectTeamsClickListener(this, 0));
                                        Object obj = context.g;
                                        // Visible only during onboarding.
                                        i = isOnBoarding() ? View.VISIBLE : View.GONE;
                                        ((AppCompatButton) obj).setVisibility(i);
                                        ((AppCompatButton) obj).setOnClickListener(new SelectTeamsClickListener(this, 1));
                                        ((LoadErrorView) context.d).setDoOnRetry(new TeamsListHandler(this, 0));
                                        // Field c holds the confirm button. It reads continue in
                                        // onboarding and save in settings, and its clicks go to a
                                        // RankingClickListener given this activity twice with
                                        // variant 4.
                                        obj = context.c;
                                        int textRes = isOnBoarding() ? R.string.continue_btn : R.string.save_btn;
                                        ((AppCompatButton) obj).setText(textRes);
                                        ((AppCompatButton) obj).setOnClickListener(new RankingClickListener(this, 4, this));
                                        // Both observers are attached, with this activity as
                                        // owner, before primaryEvents is set to loading below.
                                        obj = viewModel().primaryEventsView;
                                        ((n0_2) obj).e(this, new LiveDataObserver(29, new TeamsStateHandler(context, this, 0)));
                                        obj = viewModel().teamsEventsView;
                                        ((n0_2) obj).e(this, new LiveDataObserver(29, new TeamsStateHandler(context, this, 1)));
                                        // Marks primaryEvents as loading, then runs TeamsLoadTask
                                        // in the view model's scope. This happens on every
                                        // onCreate, including when the activity is recreated.
                                        obj = viewModel();
                                        ((SelectTeamsViewModel) obj).primaryEvents.update(LoadingState.INSTANCE, false);
                                        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope((SelectTeamsViewModel) obj), null, new TeamsLoadTask((SelectTeamsViewModel) obj, null), 3);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the message gives the missing view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final String getScreenName() {
        return screenTitle;
    }

    @Override
    public final List getTrackables() {
        return menuItems;
    }

    /** viewModel(), under the name the click and state handlers call. */
    public final SelectTeamsViewModel getViewModel() {
        return viewModel();
    }

    public final SelectTeamsViewModel viewModel() {
        return (SelectTeamsViewModel) viewModel.getValue();
    }

    /**
     * True only when the intent's extras hold KEY_IS_ON_BOARDING as true; a missing intent,
     * missing extras or an absent key mean settings mode.
     */
    public final boolean isOnBoarding() {
        Intent intent = getIntent();
        return intent != null
                && intent.getExtras() != null
                && intent.getExtras().getBoolean("KEY_IS_ON_BOARDING");
    }
}
