/*
 * Maps the ordinals of GAME_GOAL, GAME_WITH_COMMENTS and GAME_WITHOUT_COMMENTS to case numbers 1,
 * 2 and 3. Every other SummaryType stays 0. A listed constant that is missing at runtime also
 * stays 0, because NoSuchFieldError is swallowed.
 */
package app.player;

import fr.ixrotor.ligue1.core.model.SummaryType;

public abstract class SummaryTypeSwitchMap {
    public static final int[] $SwitchMap$fr$free$ligue1$core$model$SummaryType;

    static {
        int[] iArr = new int[SummaryType.values().length];
        try {
            iArr[SummaryType.GAME_GOAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SummaryType.GAME_WITH_COMMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SummaryType.GAME_WITHOUT_COMMENTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fr$free$ligue1$core$model$SummaryType = iArr;
    }
}
