/*
 * Builds a lookup table from each ErrorType constant's ordinal to a dense case number from 1 to
 * 21, so a switch over an error type can branch on a small int. Each slot is filled in its own try
 * that ignores NoSuchFieldError. If a listed constant is absent from the ErrorType loaded at run
 * time, only that slot is skipped and the rest are still set. Ordinals of constants not listed
 * keep 0, which matches no numbered case.
 */
package app.errorcodes;

import fr.ixrotor.ligue1.core.model.ErrorType;

public abstract class ErrorTypeSwitchMap {
    /**
     * Indexed by ErrorType ordinal. A value of 0 means that constant has no case number here.
     */
    public static final int[] $SwitchMap$fr$free$ligue1$core$model$ErrorType;

    static {
        // Sized from values() so every ordinal is a valid index. A new int array starts with every
        // slot at 0.
        int[] ordinals = new int[ErrorType.values().length];
        try {
            // For example, whatever ordinal SEASON_NOT_STARTED_ERROR has, the slot at that index
            // becomes 1, and a switch reading this table takes its case 1 for that constant.
            ordinals[ErrorType.SEASON_NOT_STARTED_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.NO_NETWORK_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.EMPTY_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.BAD_PHONE_COUNTRY_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.NOT_MOBILE_PHONE_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.FAILED_SEND_SMS_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.TOO_MANY_SMS_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.BAD_SMS_CODE_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.TOO_MANY_BAD_CODES_ERROR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.EXPIRED_CHALLENGE_ERROR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.NO_MATCHES_ERROR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.MATCH_NOT_STARTED_ERROR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.NO_MATCH_IMPORTANT_EVENTS_ERROR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.NO_MATCH_GOAL_EVENTS_ERROR.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.NO_MATCH_GOAL_ERROR.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.MULTIPLEX_NOT_STARTED_ERROR.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.NO_MULTIPLEX_IMPORTANT_EVENTS_ERROR.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.NO_MULTIPLEX_GOAL_EVENTS_ERROR.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.NO_FAVORITE_GOAL_ERROR.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.GEO_BLOCKED.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorType.VPN_BLOCKED.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot has been tried, so readers see the finished
        // table.
        $SwitchMap$fr$free$ligue1$core$model$ErrorType = ordinals;
    }
}
