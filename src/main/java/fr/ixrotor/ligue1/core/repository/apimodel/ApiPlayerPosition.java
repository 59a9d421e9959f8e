package fr.ixrotor.ligue1.core.repository.apimodel;

import common.EventNames;

import enums.EnumEntryList;

import json.JsonName;

/**
 * Names here are capitalized ("Goalkeeper"), unlike the lowercase names in the other enums, and
 * must match exactly.
 */
public enum ApiPlayerPosition {
    @JsonName(name = "Goalkeeper")
    GOALKEEPER,
    @JsonName(name = "Defender")
    DEFENDER,
    @JsonName(name = "Midfielder")
    MIDFIELDER,
    @JsonName(name = "Attacker")
    ATTACKER,
    @JsonName(name = "Staff")
    STAFF,
    @JsonName(name = "Unknown")
    UNKNOWN;

    private static final EnumEntryList<ApiPlayerPosition> entries = EventNames.enumEntries(values());

    public static EnumEntryList<ApiPlayerPosition> getEntries() {
        return entries;
    }
}
