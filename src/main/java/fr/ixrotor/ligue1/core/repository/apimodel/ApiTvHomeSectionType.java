package fr.ixrotor.ligue1.core.repository.apimodel;

import common.EventNames;

import enums.EnumEntryList;

import json.JsonName;

/**
 * Plural names, "summaries" and "episodes", unlike ApiHomeFilter's singular "summary" and
 * "episode".
 */
public enum ApiTvHomeSectionType {
    @JsonName(name = "summaries")
    SUMMARIES,
    @JsonName(name = "episodes")
    EPISODES;

    private static final EnumEntryList<ApiTvHomeSectionType> entries = EventNames.enumEntries(values());

    public static EnumEntryList<ApiTvHomeSectionType> getEntries() {
        return entries;
    }
}
