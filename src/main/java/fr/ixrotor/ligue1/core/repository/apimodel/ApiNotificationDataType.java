/*
 * Two notification data kinds.
 */
package fr.ixrotor.ligue1.core.repository.apimodel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ApiNotificationDataType {
    FEED_EVENT,
    SUMMARY_EVENT;

    private static final EnumEntries<ApiNotificationDataType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiNotificationDataType> getEntries() {
        return entries;
    }
}
