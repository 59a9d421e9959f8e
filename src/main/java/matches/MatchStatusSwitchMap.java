/*
 * Builds a lookup from MatchStatus ordinal to switch case index: STARTING_SOON through PLANNED get
 * 1 to 5 in that order, and any other status keeps 0, which selects the default case.
 */
package matches;

import fr.ixrotor.ligue1.core.model.MatchStatus;

// Maps each match status to its case index in switches over MatchStatus.
public abstract class MatchStatusSwitchMap {
    public static final int[] $SwitchMap$fr$free$ligue1$core$model$MatchStatus;

    static {
        int[] map = new int[MatchStatus.values().length];
        // Catching NoSuchFieldError lets the table still load when a listed constant is absent
        // from the enum at run time; that entry is simply left at 0.
        try {
            map[MatchStatus.STARTING_SOON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MatchStatus.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MatchStatus.JUST_FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[MatchStatus.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[MatchStatus.PLANNED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$free$ligue1$core$model$MatchStatus = map;
    }
}
