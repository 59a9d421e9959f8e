/*
 * Section kinds for the TV home screen, mapped by Moshi from the strings "summaries" and
 * "episodes".
 */
package fr.ixrotor.ligue1.core.repository.apimodel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.squareup.moshi.Json;

public enum ApiTvHomeSectionType {
    @Json(name = "summaries")
    SUMMARIES,
    @Json(name = "episodes")
    EPISODES;

    private static final EnumEntries<ApiTvHomeSectionType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiTvHomeSectionType> getEntries() {
        return entries;
    }
}
