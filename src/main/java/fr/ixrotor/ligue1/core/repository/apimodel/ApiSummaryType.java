package fr.ixrotor.ligue1.core.repository.apimodel;

import common.EventNames;

import enums.EnumEntryList;

import json.JsonName;

/**
 * Seven summary kinds, each named in JSON by its constant name in lowercase, e.g. DAY_SUPERCUT as
 * "day_supercut".
 */
public enum ApiSummaryType {
    @JsonName(name = "game_without_comments")
    GAME_WITHOUT_COMMENTS,
    @JsonName(name = "game_with_comments")
    GAME_WITH_COMMENTS,
    @JsonName(name = "game_goal")
    GAME_GOAL,
    @JsonName(name = "day_supercut")
    DAY_SUPERCUT,
    @JsonName(name = "day_goals")
    DAY_GOALS,
    @JsonName(name = "day_moments")
    DAY_MOMENTS,
    @JsonName(name = "day_stops")
    DAY_STOPS;

    private static final EnumEntryList<ApiSummaryType> entries = EventNames.enumEntries(values());

    public static EnumEntryList<ApiSummaryType> getEntries() {
        return entries;
    }
}
