package fr.ixrotor.ligue1.core.repository.apimodel;

import common.EventNames;

import enums.EnumEntryList;

import json.JsonName;

/**
 * Declared from planned to finished; moving a constant changes its ordinal() and its place in
 * getEntries.
 */
public enum ApiGameStatus {
    @JsonName(name = "planned")
    PLANNED,
    @JsonName(name = "starting_soon")
    STARTING_SOON,
    @JsonName(name = "live")
    LIVE,
    @JsonName(name = "just_finished")
    JUST_FINISHED,
    @JsonName(name = "finished")
    FINISHED;

    private static final EnumEntryList<ApiGameStatus> entries = EventNames.enumEntries(values());

    public static EnumEntryList<ApiGameStatus> getEntries() {
        return entries;
    }
}
