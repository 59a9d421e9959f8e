/*
 * Builds once, at class load, an array indexed by event mode ordinal: IMPORTANT maps to 1, GOALS
 * to 2, and any other mode to 0.
 */
package app.matchevents;

import fr.ixrotor.ligue1.ui.match.events.MatchEventsFragment$Companion$EventMode;

// Maps each event mode to its switch index.
public abstract class EventModeMapping {
    public static final int[] $SwitchMap$fr$free$ligue1$ui$match$events$MatchEventsFragment$Companion$EventMode;

    static {
        int[] indices = new int[MatchEventsFragment$Companion$EventMode.values().length];
        // A mode constant missing at run time leaves its slot at 0 rather than failing class
        // initialization.
        try {
            indices[MatchEventsFragment$Companion$EventMode.IMPORTANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[MatchEventsFragment$Companion$EventMode.GOALS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$free$ligue1$ui$match$events$MatchEventsFragment$Companion$EventMode = indices;
    }
}
