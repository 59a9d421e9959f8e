/*
 * Live events tab for a single match. createFragment requests an events fragment in LIVE mode for
 * the stored match from EventsFragmentFactory. Equality, hash and string form use only the match.
 */
package app.match2;

import androidx.fragment.app.Fragment;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.ui.match.events.MatchEventsFragment$Companion$EventMode;

import java.util.Objects;

import app.matchevents.MatchEventsFragment;

import app.player.bitrate.EventsFragmentFactory;

public final class LivesTab extends MatchTab {

    public final Match match;

    public LivesTab(Match match) {
        // The title comes from match_tab_live, while the class and its string form say "Lives".
        super(R.string.match_tab_live, 0);
        this.match = match;
    }

    @Override
    public final Fragment createFragment() {
        int zero = MatchEventsFragment.ZERO;
        // LIVE mode; the other single-match event tabs differ only in this argument.
        return EventsFragmentFactory.forMatch(this.match, MatchEventsFragment$Companion$EventMode.LIVE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LivesTab)) {
            return false;
        }
        LivesTab livesTab = (LivesTab) obj;
        if (Objects.equals(this.match, livesTab.match)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.match.hashCode();
    }

    @Override
    public final String toString() {
        return "Lives(match=" + this.match + ")";
    }
}
