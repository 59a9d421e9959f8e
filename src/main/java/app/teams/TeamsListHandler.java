/*
 * Single-argument callback for the team-selection activity, with three behaviours chosen by kind.
 * Kind 0 retries after a failed load: it sets the primary stream to loading and launches the team
 * load again. Kind 1 receives a pair of all teams and the already selected teams, then builds the
 * grid of team views, wiring each toggle to the activity's selection. Any other kind runs when the
 * second stream's state succeeds. During onboarding it records the step as done and moves on;
 * otherwise it closes the activity.
 */
package app.teams;

import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.play_billing.v_2;

import app.core.state.ActivityCompanion;
import app.core.state.LoadingState;

import coroutines.CoroutineUtils;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.ImageSize;
import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.settings.teams.SelectTeamsActivity;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import app.ui.click.ClickHandler;

import navigation.OnboardingNavigator;

import kotlin.jvm.internal.Lambda;

import app.repository.AuthTokenStore;

import teamviews.TeamFollowController;

import viewbinding.TeamItemViews;

public final class TeamsListHandler extends Lambda implements Function1 {
    public final int kind;
    public final SelectTeamsActivity activity;

    public TeamsListHandler(SelectTeamsActivity selectTeamsActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = selectTeamsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        SelectTeamsActivity selectTeamsActivity = this.activity;
        switch (i) {
            case 0: {
                RepositoryException repositoryException = (RepositoryException) obj;
                v_2.h("it", repositoryException);
                ActivityCompanion companion = SelectTeamsActivity.Companion;
                SelectTeamsViewModel viewModel = selectTeamsActivity.getViewModel();
                // Loading is published before the launch, so the progress state is shown before
                // any result can arrive.
                viewModel.primaryEvents.setFiltered(LoadingState.INSTANCE, false);
                CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new TeamsLoadTask(viewModel, null), 3);
                return unit;
            }
            case 1: {
                SelectTeamsActivity selectTeamsActivity2 = selectTeamsActivity;
                Pair tagProperty = (Pair) obj;
                v_2.h("<name for destructuring parameter 0>", tagProperty);
                // The first element holds every team to show; the second holds the teams already
                // selected, used only to set each view's initial checked state.
                Iterable teams = (List) tagProperty.getFirst();
                List selected = (List) tagProperty.getSecond();
                ActivityCompanion companion = SelectTeamsActivity.Companion;
                LinearLayout linearLayout = null;

                // Teams are laid out in rows of two.
                for (Team team : (Iterable<Team>) teams) {
                    // A null row counts as full, so the first team always opens a new row. Example
                    // with five teams: teams 1, 3 and 5 open rows, and a full row is attached when
                    // team 3 and when team 5 arrive. The final one-team row is attached after the
                    // loop, giving rows of 2, 2 and 1.
                    if ((linearLayout != null ? linearLayout.getChildCount() : 2) >= 2) {
                        if (linearLayout != null) {
                            android.support.v4.media.d_2 binding = selectTeamsActivity.binding;
                            if (binding == null) {
                                v_2.G("binding");
                                throw null;
                            }

                            ((LinearLayout) binding.b).addView(linearLayout);
                        }

                        linearLayout = new LinearLayout(selectTeamsActivity);
                        // -2 is WRAP_CONTENT for width and height, and orientation 0 is
                        // HORIZONTAL, so each row places its team views side by side.
                        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                        linearLayout.setOrientation(0);
                    }

                    TeamFollowController teamView = new TeamFollowController(selectTeamsActivity);
                    ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                    // Each team view gets the same small margin on all four sides.
                    int margin = teamView.getResources().getDimensionPixelSize(R.dimen.xxxtra_small);
                    layoutParams.setMargins(margin, margin, margin, margin);
                    teamView.setLayoutParams(layoutParams);
                    // contains compares with equals, so the checked state depends on Team equality
                    // rather than identity.
                    boolean isChecked = selected.contains(team);
                    TeamSelectionHandler followCallback = new TeamSelectionHandler(0, selectTeamsActivity2);
                    v_2.h("team", team);
                    // Each view's toggle reports back to the activity, which adds the team to its
                    // selection or removes it.
                    teamView.onToggle = followCallback;
                    TeamItemViews views = teamView.views;
                    ((TextView) views.nameView).setText(team.getNameShort());
                    RequestManager requestManager = com.bumptech.glide.Glide.with(teamView.getContext());
                    v_2.g("with(...)", requestManager);
                    ((RequestBuilder) ((RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(requestManager,
                            new FormattedImgUrl(team.getImageUrl(), ImageSize.H20, null, 4, null))
                            .placeholder(R.drawable.image_placeholder_drawable)).error(R.drawable.image_error_drawable))
                            .into((ImageView) views.logoView);
                    teamView.setOnClickListener(new ClickHandler(teamView, 15, team));
                    teamView.setTeam(team, isChecked);
                    if (linearLayout != null) {
                        linearLayout.addView(teamView);
                    }
                }

                // This attaches the last row, which may hold one or two teams; with no teams the
                // row is still null and nothing is added.
                if (linearLayout != null) {
                    android.support.v4.media.d_2 binding = selectTeamsActivity.binding;
                    if (binding == null) {
                        v_2.G("binding");
                        throw null;
                    }

                    ((LinearLayout) binding.b).addView(linearLayout);
                }

                return unit;
            }
            default: {
                v_2.h("it", (Unit) obj);
                ActivityCompanion companion = SelectTeamsActivity.Companion;
                // The onboarding path does the same preference write and navigation as the click
                // listener's non-zero kind; outside onboarding, the activity just closes.
                if (selectTeamsActivity.isOnBoarding()) {
                    selectTeamsActivity.getViewModel();
                    SharedPreferences sharedPref = AuthTokenStore.sharedPref;
                    // If the static store is null, this throws before anything is written or
                    // started.
                    if (sharedPref == null) {
                        v_2.G("sharedPref");
                        throw null;
                    }
                    sharedPref.edit().putBoolean("ON_BOARDING_SELECT_TEAMS_DONE", true).apply();
                    selectTeamsActivity.startActivity(OnboardingNavigator.nextScreenIntent(selectTeamsActivity.isOnBoarding(), selectTeamsActivity));
                } else {
                    selectTeamsActivity.finish();
                }
                return unit;
            }
        }
    }

}
