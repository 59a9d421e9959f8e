/*
 * Click handler that opens the team screen for one side of a match. ActivityCompanion.newIntent
 * builds the intent for the local or the visitor team, chosen by teamSide, and the stored
 * MatchActivity starts it.
 */
package app.match2;

import android.content.Context;
import android.view.View;

import app.core.state.ActivityCompanion;

import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.ui.match.MatchActivity;
import fr.ixrotor.ligue1.ui.team.TeamActivity;

public final class MatchTeamClickListener implements View.OnClickListener {
    // 0 opens the local team, any other value the visitor team
    public final int teamSide;

    public final MatchActivity activity;
    public final Match match;

    public MatchTeamClickListener(MatchActivity matchActivity, Match match, int teamSide) {
        this.teamSide = teamSide;
        this.activity = matchActivity;
        this.match = match;
    }

    @Override
    public final void onClick(View view) {
        int side = this.teamSide;
        Match match = this.match;
        // The match activity is the Context for both building the intent and starting it, so the
        // team screen opens on top of it.
        Context context = this.activity;
        switch (side) {
            case 0:
                int localDefault = MatchActivity.DEFAULT_VALUE;
                ActivityCompanion companion = TeamActivity.Companion;
                context.startActivity(ActivityCompanion.newIntent(context, match.getLocalTeam()));
                break;
            default:
                int visitorDefault = MatchActivity.DEFAULT_VALUE;
                ActivityCompanion companion2 = TeamActivity.Companion;
                context.startActivity(ActivityCompanion.newIntent(context, match.getVisitorTeam()));
                break;
        }
    }
}
