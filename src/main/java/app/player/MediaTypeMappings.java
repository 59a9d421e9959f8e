/*
 * Builds a table once, at class load, from MediaType ordinal to a small case number: EPISODE maps
 * to 1, SUMMARY to 2, and every other type stays 0.
 */
package app.player;

import fr.ixrotor.ligue1.core.model.MediaType;

public abstract class MediaTypeMappings {

    public static final int[] $SwitchMap$fr$free$ligue1$core$model$MediaType;

    static {
        int[] ordinals = new int[MediaType.values().length];
        try {
            ordinals[MediaType.EPISODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaType.SUMMARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$free$ligue1$core$model$MediaType = ordinals;
    }
}
