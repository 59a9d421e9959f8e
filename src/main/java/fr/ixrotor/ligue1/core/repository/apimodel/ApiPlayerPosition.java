package fr.ixrotor.ligue1.core.repository.apimodel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.squareup.moshi.Json;

public enum ApiPlayerPosition {
    @Json(name = "Goalkeeper")
    GOALKEEPER,
    @Json(name = "Defender")
    DEFENDER,
    @Json(name = "Midfielder")
    MIDFIELDER,
    @Json(name = "Attacker")
    ATTACKER,
    @Json(name = "Staff")
    STAFF,
    @Json(name = "Unknown")
    UNKNOWN;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries<ApiPlayerPosition> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiPlayerPosition> getEntries() {
        return entries;
    }
}
