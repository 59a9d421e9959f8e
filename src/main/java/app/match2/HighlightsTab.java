/*
 * Highlights tab for a single match. createFragment requests an events fragment in IMPORTANT mode
 * for the stored match from EventsFragmentFactory. Equality, hash and string form rest on the
 * match alone.
 */
package app.match2;

import androidx.fragment.app.Fragment;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.ui.match.events.MatchEventsFragment$Companion$EventMode;

import java.util.Objects;

import app.matchevents.MatchEventsFragment;

import app.player.bitrate.EventsFragmentFactory;

public final class HighlightsTab extends MatchTab {

    public final Match match;

    public HighlightsTab(Match match) {
        super(R.string.match_tab_highlights, 0);
        this.match = match;
    }

    @Override
    public final Fragment createFragment() {
        int zero = MatchEventsFragment.ZERO;
        // IMPORTANT mode selects the highlights. MultiplexHighlightsTab uses the same mode, but
        // for a multiplex.
        return EventsFragmentFactory.forMatch(this.match, MatchEventsFragment$Companion$EventMode.IMPORTANT);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighlightsTab)) {
            return false;
        }
        HighlightsTab highlightsTab = (HighlightsTab) obj;
        if (Objects.equals(this.match, highlightsTab.match)) {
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
        // The "Highlights(" prefix is shared with MultiplexHighlightsTab; the field name inside
        // the parentheses tells them apart.
        return "Highlights(match=" + this.match + ")";
    }
}
