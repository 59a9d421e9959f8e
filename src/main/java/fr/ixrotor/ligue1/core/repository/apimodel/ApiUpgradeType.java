/*
 * Upgrade kinds mapped by Moshi from the strings "soft" and "hard".
 */
package fr.ixrotor.ligue1.core.repository.apimodel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.squareup.moshi.Json;

public enum ApiUpgradeType {
    @Json(name = "soft")
    SOFT,
    @Json(name = "hard")
    HARD;

    private static final EnumEntries<ApiUpgradeType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiUpgradeType> getEntries() {
        return entries;
    }
}
