package fr.ixrotor.ligue1.core.repository.apimodel;

import common.EventNames;

import enums.EnumEntryList;

import json.JsonName;

/**
 * Only "soft" and "hard" have constants; no other JSON value maps here.
 */
public enum ApiUpgradeType {
    @JsonName(name = "soft")
    SOFT,
    @JsonName(name = "hard")
    HARD;

    private static final EnumEntryList<ApiUpgradeType> entries = EventNames.enumEntries(values());

    public static EnumEntryList<ApiUpgradeType> getEntries() {
        return entries;
    }
}
