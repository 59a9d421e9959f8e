/*
 * Goals tab for a multiplex rather than a single match. createFragment asks EventsFragmentFactory
 * for a GOALS-mode events fragment built from the stored multiplex. Equality, hash and string form
 * depend only on that multiplex.
 */
package app.match2;

import androidx.fragment.app.Fragment;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Multiplex;
import fr.ixrotor.ligue1.ui.match.events.MatchEventsFragment$Companion$EventMode;

import java.util.Objects;

import app.matchevents.MatchEventsFragment;

import app.player.bitrate.EventsFragmentFactory;

public final class MultiplexGoalsTab extends MatchTab {

    public final Multiplex multiplex;

    public MultiplexGoalsTab(Multiplex multiplex) {
        // Kind 1 marks multiplex tabs, against 0 for single-match tabs; the title resource is
        // shared with GoalsTab.
        super(R.string.match_tab_goals, 1);
        this.multiplex = multiplex;
    }

    @Override
    public final Fragment createFragment() {
        int zero = MatchEventsFragment.ZERO;
        return EventsFragmentFactory.forMultiplex(this.multiplex, MatchEventsFragment$Companion$EventMode.GOALS);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiplexGoalsTab)) {
            return false;
        }
        MultiplexGoalsTab multiplexGoalsTab = (MultiplexGoalsTab) obj;
        if (Objects.equals(this.multiplex, multiplexGoalsTab.multiplex)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.multiplex.hashCode();
    }

    @Override
    public final String toString() {
        // The "Goals(" prefix is shared with GoalsTab; the field name inside tells them apart in
        // logs.
        return "Goals(multiplex=" + this.multiplex + ")";
    }
}
