/*
 * Base for the team tabs. It keeps the title resource through TabItem and the match list the
 * fragment displays, and asks each subclass for its team.
 */
package team.tabs;

import android.os.Parcelable;

import app.core.state.TabItem;

import fr.ixrotor.ligue1.core.model.Team;

import java.util.List;

public abstract class TeamTab extends TabItem implements Parcelable {

    public final List matches;

    public TeamTab(int titleRes, List matches) {
        super(titleRes);
        this.matches = matches;
    }

    public abstract Team getTeam();
}
