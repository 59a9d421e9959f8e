/*
 * Opens one of the team's detail screens from a "see all" button. One listener type serves four
 * buttons, and the action code chosen at construction picks the destination. Each click starts an
 * activity from the fragment, with an intent built around the Team captured when the listener was
 * created. If the fragment has no context at that moment, the click does nothing.
 */
package app.subscription;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.play_billing.v_2;

import app.core.state.ActivityCompanion;
import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.team.players.TeamPlayersActivity;
import fr.ixrotor.ligue1.ui.team.resultandcalendar.TeamResultAndCalendarActivity;
import fr.ixrotor.ligue1.ui.team.resultandcalendar.TeamResultAndCalendarActivity$Companion$TabType;
import fr.ixrotor.ligue1.ui.team.videos.TeamVideosActivity;

public final class TeamNavigationClickListener implements View.OnClickListener {
    // 0: videos, 1: players, 2: results tab, otherwise calendar tab
    public final int action;
    public final TeamFragment fragment;
    /**
     * The team is fixed at construction. TeamStateObserver builds new listeners each time it binds
     * a team, so clicks use the team from the latest bind.
     */
    public final Team team;

    public TeamNavigationClickListener(TeamFragment teamFragment, Team team, int i) {
        this.action = i;
        this.fragment = teamFragment;
        this.team = team;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Team team = this.team;
        TeamFragment teamFragment = this.fragment;
        switch (i) {
            case 0:
                v_2.h("this$0", teamFragment);
                v_2.h("$team", team);
                Context context2 = teamFragment.getContext();
                // getContext() returns null when the fragment is not attached. The click is then
                // dropped instead of throwing.
                if (context2 != null) {
                    teamFragment.startActivity(TeamVideosActivity.Companion.newIntent(context2, team));
                }
                break;
            case 1:
                v_2.h("this$0", teamFragment);
                v_2.h("$team", team);
                Context context3 = teamFragment.getContext();
                if (context3 != null) {
                    teamFragment.startActivity(TeamPlayersActivity.Companion.newIntent(context3, team));
                }
                break;
            // Results and calendar open the same activity and differ only in the tab passed to it.
            case 2:
                v_2.h("this$0", teamFragment);
                v_2.h("$team", team);
                Context context4 = teamFragment.getContext();
                if (context4 != null) {
                    int i2 = TeamResultAndCalendarActivity.DEFAULT_TAB_INDEX;
                    teamFragment.startActivity(ActivityCompanion.newIntent(context4, team, TeamResultAndCalendarActivity$Companion$TabType.RESULTS));
                }
                break;
            // Any action other than 0, 1 or 2 lands here. TeamStateObserver passes 3 for the
            // calendar button.
            default:
                v_2.h("this$0", teamFragment);
                v_2.h("$team", team);
                Context context5 = teamFragment.getContext();
                if (context5 != null) {
                    int i3 = TeamResultAndCalendarActivity.DEFAULT_TAB_INDEX;
                    teamFragment.startActivity(ActivityCompanion.newIntent(context5, team, TeamResultAndCalendarActivity$Companion$TabType.CALENDAR));
                }
                break;
        }
    }
}
