package fr.ixrotor.ligue1.core.repository.apimodel;

import common.EventNames;

import enums.EnumEntryList;

public enum ApiHomeFilter {
    SUMMARY("summary"),
    NEWS("news"),
    GOAL("goal"),
    EPISODE("episode");

    private static final EnumEntryList<ApiHomeFilter> entries = EventNames.enumEntries(values());

    private final String apiName;

    ApiHomeFilter(String filter) {
        this.apiName = filter;
    }

    public static EnumEntryList<ApiHomeFilter> getEntries() {
        return entries;
    }

    public final String getApiName() {
        return this.apiName;
    }
}
