/*
 * Shows one team's video summaries as a list, on a screen that also reports a screen name and
 * trackables to its tracked base activity. onCreate inflates the layout, checks each required
 * child view, attaches the adapter to the recycler and wires the view model's state to a binder.
 * The launch intent decides what is shown: a parcelled Team with at least one summary appears at
 * once, a Team with none becomes an empty error, a bare team id starts a background load, and no
 * parameter at all gives a missing-parameter error.
 */
package fr.ixrotor.ligue1.ui.team.videos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.core.state.BaseTrackedActivity;
import app.core.state.Content;
import app.core.state.ContentLiveData;
import app.core.state.Error;
import app.core.state.LoadingState;
import app.core.state.ViewState;

import app.goals2.SectionAdapter;

import app.core.state.SettingsLogTag;

import app.teams2.TeamSummariesLoader;
import teams.TeamVideosBinder;
import teams.TeamVideosViewModel;

import app.ui.click.ViewModelOwnerFactory;

import kotlin.jvm.internal.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import androidx.lifecycle.ViewModelKt;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.appbar.MaterialToolbar;

import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

import java.util.Collection;
import java.util.List;

import listeners.ClickFunction;

import common.TeamSummaries;
import lazy.LazyValue;

import bindings.TeamVideosBinding;

import app.support.DispatchLambda;

import actions.ClickAction;

import app.ui.click.ViewModelFactory;

import views.ViewFinder;

import coroutines.CoroutineUtils;

import observers.LiveDataObserver;

public final class TeamVideosActivity extends BaseTrackedActivity {
    /** Intent of this screen on one team, known by its id (deep links). */
    public static android.content.Intent getIntent(android.content.Context context, String teamId) {
        return new android.content.Intent(context, TeamVideosActivity.class).putExtra("KEY_TEAM_ID", teamId);
    }
    public static final SettingsLogTag Companion = new SettingsLogTag(20, 0);
    /**
     * Null until onCreate has found all five required child views.
     */
    public TeamVideosBinding binding;
    /**
     * Returned unchanged by getScreenName.
     */
    public final String screenName;
    /**
     * Built from the initializer on first getValue; getTrackables casts the result to List, so the
     * initializer must produce a List or the cast fails.
     */
    public final LazyValue tabs;
    public final ViewModelLazy viewModel;
    /**
     * Created once per activity instance and attached to the recycler in onCreate; ClickFunction
     * gets this activity for item clicks.
     */
    public final SectionAdapter adapter;

    public TeamVideosActivity() {
        this.screenName = "Equipe / Vid\u00e9os";
        DispatchLambda tabsInitializer = new DispatchLambda(22, this);
        this.tabs = new LazyValue(tabsInitializer);
        ViewModelFactory factoryProducer = new ViewModelFactory(this, 4);
        // Arguments are, in order, the view model class, a store producer, the factory producer
        // built above and an extras producer. The view model is created on the first getValue call
        // in onCreate.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TeamVideosViewModel.class), new ViewModelFactory(this, 5), factoryProducer, new ViewModelOwnerFactory(this, 17));
        this.adapter = new SectionAdapter(8, new ClickFunction(14, this));
    }

    @Override  // app.core.state.BaseTrackedActivity
    public final String getScreenName() {
        return this.screenName;
    }

    @Override  // app.core.state.BaseTrackedActivity
    public final List getTrackables() {
        return (List)this.tabs.getValue();
    }

    @Override  // app.core.state.BaseTrackedActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(fr.ixrotor.ligue1.R.layout.activity_team_videos, null, false);
        // id is moved to each view just before its lookup, so the final exception names the view
        // that was not found. For example, if the recycler is missing, the message names
        // ..._recycler.
        int id = fr.ixrotor.ligue1.R.id.activity_team_videos_error;
        LoadErrorView errorView = (LoadErrorView) ViewFinder.findChildViewById(view, fr.ixrotor.ligue1.R.id.activity_team_videos_error);
        if (errorView != null) {
            id = fr.ixrotor.ligue1.R.id.activity_team_videos_progress_bar;
            LottieAnimationView progressBar = (LottieAnimationView) ViewFinder.findChildViewById(view,
                    fr.ixrotor.ligue1.R.id.activity_team_videos_progress_bar);
            if (progressBar != null) {
                id = fr.ixrotor.ligue1.R.id.activity_team_videos_recycler;
                RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(view, fr.ixrotor.ligue1.R.id.activity_team_videos_recycler);
                if (recycler != null) {
                    id = fr.ixrotor.ligue1.R.id.activity_team_videos_team_image;
                    ImageView teamImage = (ImageView) ViewFinder.findChildViewById(view, fr.ixrotor.ligue1.R.id.activity_team_videos_team_image);
                    if (teamImage != null) {
                        id = fr.ixrotor.ligue1.R.id.activity_team_videos_toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(view,
                                fr.ixrotor.ligue1.R.id.activity_team_videos_toolbar);
                        if (toolbar != null) {
                            // Reached only when the error view, progress bar, recycler, team image
                            // and toolbar were all found.
                            TeamVideosBinding teamVideosBinding0 = new TeamVideosBinding((LinearLayout) view, errorView,
                                    progressBar, recycler, teamImage, toolbar, 7);
                            this.binding = teamVideosBinding0;
                            this.setContentView(teamVideosBinding0.getRoot());
                            TeamVideosBinding teamVideosBinding1 = this.binding;
                            // The field was set just above, so on this path the null branch is not
                            // taken.
                            if(teamVideosBinding1 == null) {
                                v_2.G("binding");
                                throw null;
                            }
                            ((MaterialToolbar) teamVideosBinding1.toolbar).setNavigationOnClickListener(new ClickAction(25, this));
                            ((RecyclerView) teamVideosBinding1.recycler).setAdapter(this.adapter);
                            ViewModelLazy lazyViewModel = this.viewModel;
                            n0_2 state = ((TeamVideosViewModel) lazyViewModel.getValue()).state;
                            // The binder writes into teamVideosBinding1. It is registered before
                            // the content state is seeded from the intent below.
                            TeamVideosBinder binder = new TeamVideosBinder(teamVideosBinding1, this);
                            state.e(this, new LiveDataObserver(4, binder));
                            // Returns the instance created by the first getValue call above.
                            TeamVideosViewModel value = (TeamVideosViewModel) lazyViewModel.getValue();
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
                            // A parcelled Team takes priority over a team id, and it is never
                            // reloaded, even when its summaries are missing.
                            if (team != null) {
                                Collection summaries = team.getSummaries();
                                ViewState viewState;
                                // The labelled block picks one state. A team with 3 summaries
                                // breaks out with Content. A team with null or 0 summaries falls
                                // through to the empty error, and no load is attempted.
                                resolve: {
                                    if (summaries != null) {
                                        // An empty collection is turned into null so it follows
                                        // the same error path as a missing one.
                                        if (summaries.isEmpty()) {
                                            summaries = null;
                                        }
                                        if (summaries != null) {
                                            viewState = new Content(new TeamSummaries(team, summaries));
                                            break resolve;
                                        }
                                    }
                                    viewState = new Error(new RepositoryException(ErrorType.EMPTY_ERROR, null, 2, null));
                                }
                                contentState.update(viewState, false);
                            } else if (teamId != null) {
                                // Loading is published before the coroutine starts, so progress
                                // can show during the fetch.
                                contentState.update(LoadingState.INSTANCE, false);
                                // Launched in viewModelScope, so the load is cancelled when the
                                // view model is cleared, not on activity recreation.
                                CoroutineUtils.launch(ViewModelKt.getViewModelScope(value), null,
                                        new TeamSummariesLoader(value, teamId, false, null), 3);
                            } else {
                                // Neither a Team nor an id was passed; a null teamId given to the
                                // static getIntent also ends here.
                                contentState.update(new Error(new RepositoryException(ErrorType.NO_PARAM_ERROR, null, 2, null)), false);
                            }
                            // Returning here skips the missing-view exception.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; id still holds that view's resource id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
