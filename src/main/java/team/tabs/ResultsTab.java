/*
 * A team tab that lists the team's finished matches and opens them in a
 * TeamResultAndCalendarFragment, passing itself as the fragment's argument. Equality, hash and
 * parcel contents depend on the team only, and the instanceof check keeps a results tab and a
 * calendar tab for the same team unequal.
 */
package team.tabs;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Team;

import java.util.Objects;

import app.ranking.RankingTypeCreator;

public final class ResultsTab extends TeamTab {

    /**
     * Same creator class as CalendarTab, told apart only by its int argument.
     */
    public static final Parcelable.Creator<ResultsTab> CREATOR = new RankingTypeCreator(4);
    public final Team team;

    public ResultsTab(Team team) {
        // Finished matches feed the list; with a null team the list is null and the fragment falls
        // back to its empty-data error.
        super(R.string.team_results_tab, team != null ? team.getFinishedMatches() : null);
        this.team = team;
    }

    @Override
    public final Team getTeam() {
        return this.team;
    }

    @Override
    public final Fragment createFragment() {
        TeamResultAndCalendarFragment instance;
        int defaultTabIndex = TeamResultAndCalendarFragment.DEFAULT_TAB_INDEX;
        instance = new TeamResultAndCalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_TAB_DATA", this);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ResultsTab)) return false;
        ResultsTab other = (ResultsTab) obj;
        if (!Objects.equals(this.team, other.team)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Team team = this.team;
        // Agrees with equals: a null team hashes to 0, and otherwise the team's hash is used.
        return team == null ? 0 : team.hashCode();
    }

    @Override
    public final String toString() {
        return "Results(team=" + this.team + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.team, flags);
    }
}
