package fr.ixrotor.ligue1.core.repository.apimodel;

import common.EventNames;

import enums.EnumEntryList;

import json.JsonName;

public enum ApiCardType {
    @JsonName(name = "yellow")
    YELLOW,
    @JsonName(name = "red")
    RED,
    @JsonName(name = "second_yellow")
    SECOND_YELLOW;

    private static final EnumEntryList<ApiCardType> entries = EventNames.enumEntries(values());

    public static EnumEntryList<ApiCardType> getEntries() {
        return entries;
    }
}
