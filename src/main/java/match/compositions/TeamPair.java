/*
 * An immutable pair of the local and visitor teams of a match. Both are checked when the pair is
 * built. Equality compares both teams, and the hash is local × 31 + visitor. For example, hashes 2
 * and 5 give 2 × 31 + 5 = 67.
 */
package match.compositions;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.model.Team;

public final class TeamPair {

    public final Team localTeam;
    public final Team visitorTeam;

    public TeamPair(Team localTeam, Team visitorTeam) {
        v_2.h("localTeam", localTeam);
        v_2.h("visitorTeam", visitorTeam);
        this.localTeam = localTeam;
        this.visitorTeam = visitorTeam;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamPair)) {
            return false;
        }
        TeamPair otherPlayers = (TeamPair) other;
        if (!v_2.c(localTeam, otherPlayers.localTeam)) {
            return false;
        }
        if (!v_2.c(visitorTeam, otherPlayers.visitorTeam)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike PlayerPair, there is no null guard here; both teams' hashCode are called
        // directly.
        return visitorTeam.hashCode() + (localTeam.hashCode() * 31);
    }

    public String toString() {
        return "Teams(localTeam=" + localTeam + ", visitorTeam=" + visitorTeam + ")";
    }
}
