/*
 * SMS delivery states, with a check that tells whether a message is still in flight. DELIVERED,
 * RECEIVED, FAILED and UNDELIVERED count as finished, and every other state counts as processing.
 */
package fr.ixrotor.ligue1.core.model;

import t3.EventNames;

import kotlin.enums.EnumEntries;

public enum SmsStatus {
    ACCEPTED,
    SCHEDULED,
    QUEUED,
    SENDING,
    SENT,
    FAILED,
    DELIVERED,
    UNDELIVERED,
    RECEIVING,
    RECEIVED;

    private static final EnumEntries ENTRIES = EventNames.enumEntries(values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    // Final states are the only ones that are no longer processing.
    public final boolean isProcessing() {
        // The result defaults to true, so SENT returns true and any state added later counts as
        // processing unless it is listed below.
        boolean z = true;
        switch (this) {
            case DELIVERED:
            case RECEIVED:
            case FAILED:
            case UNDELIVERED:
                z = false;
                break;
            default:
                break;
        }
        return z;
    }
}
