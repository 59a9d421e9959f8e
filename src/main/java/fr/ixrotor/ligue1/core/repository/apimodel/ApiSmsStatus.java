package fr.ixrotor.ligue1.core.repository.apimodel;

import common.EventNames;

import enums.EnumEntryList;

import json.JsonName;

/**
 * Ten states with separate FAILED and UNDELIVERED values; each JSON name is the lowercase constant
 * name.
 */
public enum ApiSmsStatus {
    @JsonName(name = "accepted")
    ACCEPTED,
    @JsonName(name = "scheduled")
    SCHEDULED,
    @JsonName(name = "queued")
    QUEUED,
    @JsonName(name = "sending")
    SENDING,
    @JsonName(name = "sent")
    SENT,
    @JsonName(name = "failed")
    FAILED,
    @JsonName(name = "delivered")
    DELIVERED,
    @JsonName(name = "undelivered")
    UNDELIVERED,
    @JsonName(name = "receiving")
    RECEIVING,
    @JsonName(name = "received")
    RECEIVED;

    private static final EnumEntryList<ApiSmsStatus> entries = EventNames.enumEntries(values());

    public static EnumEntryList<ApiSmsStatus> getEntries() {
        return entries;
    }
}
