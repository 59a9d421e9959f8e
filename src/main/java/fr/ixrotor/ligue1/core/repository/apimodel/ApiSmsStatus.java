/*
 * SMS delivery states mapped by Moshi from lowercase @Json strings.
 */
package fr.ixrotor.ligue1.core.repository.apimodel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.squareup.moshi.Json;

/**
 * Constants run from "accepted" through "received"; a status string outside this set cannot be
 * mapped to a constant.
 */
public enum ApiSmsStatus {
    @Json(name = "accepted")
    ACCEPTED,
    @Json(name = "scheduled")
    SCHEDULED,
    @Json(name = "queued")
    QUEUED,
    @Json(name = "sending")
    SENDING,
    @Json(name = "sent")
    SENT,
    @Json(name = "failed")
    FAILED,
    @Json(name = "delivered")
    DELIVERED,
    @Json(name = "undelivered")
    UNDELIVERED,
    @Json(name = "receiving")
    RECEIVING,
    @Json(name = "received")
    RECEIVED;

    /**
     * Created once, in declaration order.
     */
    private static final EnumEntries<ApiSmsStatus> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiSmsStatus> getEntries() {
        return entries;
    }
}
