/*
 * A click listener that reports one team to its TeamViewHolder's callback. The index only decides
 * which argument names the checks use. Index 0 is labelled as the local team and any other value
 * as the visitor team. Both branches pass the stored team to the same callback.
 */
package match.compositions;

import android.view.View;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.Team;

public final class TeamClickListener implements View.OnClickListener {

    public final int index;
    public final Team team;
    public final TeamViewHolder listener;

    public TeamClickListener(TeamViewHolder listener, Team team, int index) {
        this.index = index;
        this.team = team;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The two branches differ only in the name given to the team check; the callback receives
        // the same team either way.
        switch (index) {
            case 0:
                v_2.h("this$0", listener);
                v_2.h("$localTeam", team);
                listener.callback.invoke(team);
                break;
            default:
                v_2.h("this$0", listener);
                v_2.h("$visitorTeam", team);
                listener.callback.invoke(team);
                break;
        }
    }
}
