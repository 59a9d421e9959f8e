/*
 * Hosts one team's screen: a toolbar, a title, and a container filled with a TeamFragment. The
 * static getIntent builds the launch intent from a team id. onCreate binds the views, sets the
 * title from an optional Team parcel, and hands the id to the fragment as its ARG_TEAM_ID
 * argument. bindTeamTitle reads the binding field, so onCreate must have set it first.
 */
package fr.ixrotor.ligue1.ui.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import actions.ClickAction;

import util.OptionalText;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.appbar.MaterialToolbar;

import app.core.state.ActivityCompanion;
import app.core.state.BaseActivity;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Team;

import ui.binding.RowViews;

import app.subscription.TeamFragment;

import views.ViewFinder;

public final class TeamActivity extends BaseActivity {
    /** Intent of this screen on one team, known by its id (deep links). */
    public static android.content.Intent getIntent(android.content.Context context, String teamId) {
        return new android.content.Intent(context, TeamActivity.class).putExtra("KEY_TEAM_ID", teamId);
    }
    public static final ActivityCompanion Companion = new ActivityCompanion(19, 0);
    // The same class marker under the names other files read.
    public static final ActivityCompanion companion = TeamActivity.Companion;
    public RowViews binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_team, null, false);
        // i holds the id of the view being looked up, so the exception below names the first view
        // that is missing.
        int i = R.id.activity_team_container;
        FragmentContainerView containerView = (FragmentContainerView) ViewFinder.findChildViewById(inflate, R.id.activity_team_container);
        if (containerView != null) {
            i = R.id.activity_team_title;
            TextView titleText = (TextView) ViewFinder.findChildViewById(inflate, R.id.activity_team_title);
            if (titleText != null) {
                i = R.id.activity_team_toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(inflate, R.id.activity_team_toolbar);
                if (toolbar != null) {
                    LinearLayout root;
                    this.binding = new RowViews(root = (LinearLayout) inflate, containerView, titleText, toolbar);
                    setContentView(root);
                    RowViews rowViews = this.binding;
                    if (rowViews != null) {
                        ((MaterialToolbar) rowViews.thumbnailView).setNavigationOnClickListener(new ClickAction(22, this));
                        Intent intent = getIntent();
                        // KEY_TEAM is optional. A null team still goes through bindTeamTitle.
                        bindTeamTitle(intent != null ? (Team) intent.getParcelableExtra("KEY_TEAM") : null);
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        int id = ((FragmentContainerView) rowViews.iconView).getId();
                        int defaultIndex = TeamFragment.DEFAULT_INDEX;
                        Intent intent2 = getIntent();
                        // Null when the intent lacks KEY_TEAM_ID. It is still put into the
                        // arguments as a null string.
                        String stringExtra = intent2 != null ? intent2.getStringExtra("KEY_TEAM_ID") : null;
                        // Shows the team's fragment in the container.
                        Fragment fragment = new TeamFragment();
                        Bundle arguments = new Bundle();
                        arguments.putString("ARG_TEAM_ID", stringExtra);
                        fragment.setArguments(arguments);
                        // replace removes any fragment already in the container. On recreation,
                        // such as a rotation, the fragment restored by the framework is swapped
                        // for a new one with the same id argument.
                        transaction.replace(id, fragment, null);
                        // commit only schedules the transaction, so the fragment is attached after
                        // onCreate returns, not during it.
                        transaction.commit();
                        return;
                    }
                    v_2.G("binding");
                    throw null;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Public, but it reads binding, so callers must invoke it only after onCreate has assigned
     * that field.
     */
    public final void bindTeamTitle(Team team) {
        RowViews rowViews = this.binding;
        if (rowViews != null) {
            TextView textView = (TextView) rowViews.textView;
            v_2.g("activityTeamTitle", textView);
            // Passes null text when team is null, as happens for intents built by getIntent.
            OptionalText.setOptionalText(textView, team != null ? team.getName() : null, null);
            return;
        }
        v_2.G("binding");
        throw null;
    }
}
