/*
 * A lookup table indexed by MatchStatus ordinal that maps five statuses to the case numbers 1 to
 * 5, in the order written; any other status keeps 0.
 */
package team.tabs;

import fr.ixrotor.ligue1.core.model.MatchStatus;

public abstract class MatchStatusOrdinals {
    public static final int[] $SwitchMap$fr$free$ligue1$core$model$MatchStatus;

    static {
        int[] ordinals = new int[MatchStatus.values().length];
        try {
            // Each entry is guarded so that a constant absent from the enum at run time leaves 0
            // rather than failing class setup.
            ordinals[MatchStatus.STARTING_SOON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MatchStatus.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MatchStatus.JUST_FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MatchStatus.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MatchStatus.PLANNED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$free$ligue1$core$model$MatchStatus = ordinals;
    }
}
