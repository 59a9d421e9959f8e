package matches;

import fr.ixrotor.ligue1.core.model.ErrorType;

// Maps each error type to its case index in switches over ErrorType.
public abstract class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$fr$free$ligue1$core$model$ErrorType;

    static {
        // Only NO_MATCHES_ERROR gets a case index. Every other error type reads 0 and takes the
        // default path.
        int[] map = new int[ErrorType.values().length];
        try {
            map[ErrorType.NO_MATCHES_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$free$ligue1$core$model$ErrorType = map;
    }
}
