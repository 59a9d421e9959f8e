/*
 * Home content filters, each holding the lowercase string used for the API.
 */
package fr.ixrotor.ligue1.core.repository.apimodel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ApiHomeFilter {
    SUMMARY("summary"),
    NEWS("news"),
    GOAL("goal"),
    EPISODE("episode");

    private static final EnumEntries<ApiHomeFilter> entries = EnumEntriesKt.enumEntries(values());

    private final String apiName;

    ApiHomeFilter(String filter) {
        this.apiName = filter;
    }

    public static EnumEntries<ApiHomeFilter> getEntries() {
        return entries;
    }

    public final String getApiName() {
        return this.apiName;
    }
}
