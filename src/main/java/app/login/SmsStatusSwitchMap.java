/*
 * Maps each SmsStatus constant, by its ordinal, to a case number from 1 to 10 for use in switch
 * statements. The table is built once when the class initializes. Any status not listed keeps the
 * value 0.
 */
package app.login;

import fr.ixrotor.ligue1.core.model.SmsStatus;

public abstract class SmsStatusSwitchMap {
    public static final int[] $SwitchMap$fr$free$ligue1$core$model$SmsStatus;

    static {
        // The array is sized from SmsStatus.values(), so every ordinal is a valid index.
        int[] map = new int[SmsStatus.values().length];
        // Each assignment has its own try block, so a constant missing at run time
        // (NoSuchFieldError) leaves only its own slot at 0 while the other slots are still filled.
        try {
            map[SmsStatus.FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SmsStatus.UNDELIVERED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SmsStatus.DELIVERED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SmsStatus.RECEIVED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SmsStatus.ACCEPTED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SmsStatus.SCHEDULED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SmsStatus.QUEUED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SmsStatus.SENDING.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SmsStatus.SENT.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SmsStatus.RECEIVING.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$fr$free$ligue1$core$model$SmsStatus = map;
    }
}
