/*
 * Maps each event mode ordinal to a case number: LIVE to 1, IMPORTANT to 2 and GOALS to 3, in an
 * array sized to the number of modes. A constant missing at run time is skipped through
 * NoSuchFieldError, and its slot, like any unlisted one, stays 0.
 */
package app.matchevents;

import fr.ixrotor.ligue1.ui.match.events.MatchEventsFragment$Companion$EventMode;

public abstract class EventModeSwitchMap {
    public static final int[] $SwitchMap$fr$free$ligue1$ui$match$events$MatchEventsFragment$Companion$EventMode;

    static {
        int[] ordinals = new int[MatchEventsFragment$Companion$EventMode.values().length];
        try {
            ordinals[MatchEventsFragment$Companion$EventMode.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MatchEventsFragment$Companion$EventMode.IMPORTANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MatchEventsFragment$Companion$EventMode.GOALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$free$ligue1$ui$match$events$MatchEventsFragment$Companion$EventMode = ordinals;
    }
}
