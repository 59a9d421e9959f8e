/*
 * Notification levels as named in JSON; Moshi maps "fada" to FADA, and the constants match
 * UserNotificationLevel one by one.
 */
package fr.ixrotor.ligue1.core.repository.apimodel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.squareup.moshi.Json;

public enum ApiUserNotificationLevel {
    @Json(name = "no_notifications")
    NO_NOTIFICATIONS,
    @Json(name = "fidele")
    FIDELE,
    @Json(name = "fan")
    FAN,
    @Json(name = "fada")
    FADA;

    private static final EnumEntries<ApiUserNotificationLevel> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiUserNotificationLevel> getEntries() {
        return entries;
    }
}
