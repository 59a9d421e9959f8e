// Builds the match events page of a match's or a multiplex's tabs (arguments ARG_MATCH or ARG_MULTIPLEX, and ARG_MODE).
package app.player.bitrate;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.matchevents.MatchEventsFragment;
import fr.ixrotor.ligue1.ui.match.events.MatchEventsFragment$Companion$EventMode;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.Multiplex;

public final class EventsFragmentFactory {
    /**
     * Only the static factories below are meant to be used.
     */
    private EventsFragmentFactory() {
    }

    /**
     * The match goes under ARG_MATCH and the mode under ARG_MODE. putParcelable requires the
     * EventMode type to be Parcelable.
     */
    public static Fragment forMatch(Match match, MatchEventsFragment$Companion$EventMode mode) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("ARG_MATCH", match);
        arguments.putParcelable("ARG_MODE", mode);
        return create(arguments);
    }

    /**
     * Same as forMatch, but the bundle carries ARG_MULTIPLEX instead of ARG_MATCH, so each
     * fragment gets exactly one of the two.
     */
    public static Fragment forMultiplex(Multiplex multiplex, MatchEventsFragment$Companion$EventMode mode) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("ARG_MULTIPLEX", multiplex);
        arguments.putParcelable("ARG_MODE", mode);
        return create(arguments);
    }

    /**
     * The arguments are set before the fragment is attached. Android keeps fragment arguments when
     * it recreates the fragment, so the match or multiplex survives recreation.
     */
    private static Fragment create(Bundle arguments) {
        MatchEventsFragment fragment = new MatchEventsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
