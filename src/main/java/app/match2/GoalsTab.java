/*
 * Goals tab for a single match. createFragment asks EventsFragmentFactory for an events fragment
 * in GOALS mode for the stored match. Equality, hash and string form use only the match.
 */
package app.match2;

import androidx.fragment.app.Fragment;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.ui.match.events.MatchEventsFragment$Companion$EventMode;

import java.util.Objects;

import app.matchevents.MatchEventsFragment;

import app.player.bitrate.EventsFragmentFactory;

public final class GoalsTab extends MatchTab {

    public final Match match;

    public GoalsTab(Match match) {
        super(R.string.match_tab_goals, 0);
        this.match = match;
    }

    @Override
    public final Fragment createFragment() {
        int zero = MatchEventsFragment.ZERO;
        // The event mode is what separates this tab from HighlightsTab (IMPORTANT) and LivesTab
        // (LIVE); all three pass their match the same way.
        return EventsFragmentFactory.forMatch(this.match, MatchEventsFragment$Companion$EventMode.GOALS);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalsTab)) {
            return false;
        }
        GoalsTab goalsTab = (GoalsTab) obj;
        if (Objects.equals(this.match, goalsTab.match)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash uses only the match, consistent with equals, so equal tabs hash alike.
        return this.match.hashCode();
    }

    @Override
    public final String toString() {
        return "Goals(match=" + this.match + ")";
    }
}
