package fr.ixrotor.ligue1.core.repository.apimodel;

import common.EventNames;

import enums.EnumEntryList;

public enum ApiNotificationDataType {
    FEED_EVENT,
    SUMMARY_EVENT;

    private static final EnumEntryList<ApiNotificationDataType> entries = EventNames.enumEntries(values());

    public static EnumEntryList<ApiNotificationDataType> getEntries() {
        return entries;
    }
}
