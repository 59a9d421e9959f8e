package fr.ixrotor.ligue1.core.repository.apimodel;

import common.EventNames;

import enums.EnumEntryList;

import json.JsonName;

/**
 * Same constants in the same order as UserNotificationLevel, but named in JSON in lowercase
 * instead.
 */
public enum ApiUserNotificationLevel {
    @JsonName(name = "no_notifications")
    NO_NOTIFICATIONS,
    @JsonName(name = "fidele")
    FIDELE,
    @JsonName(name = "fan")
    FAN,
    @JsonName(name = "fada")
    FADA;

    private static final EnumEntryList<ApiUserNotificationLevel> entries = EventNames.enumEntries(values());

    public static EnumEntryList<ApiUserNotificationLevel> getEntries() {
        return entries;
    }
}
