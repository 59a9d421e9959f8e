/*
 * Card kinds read from JSON: Moshi maps each @Json name to its constant, so "second_yellow"
 * becomes SECOND_YELLOW.
 */
package fr.ixrotor.ligue1.core.repository.apimodel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.squareup.moshi.Json;

public enum ApiCardType {
    @Json(name = "yellow")
    YELLOW,
    @Json(name = "red")
    RED,
    @Json(name = "second_yellow")
    SECOND_YELLOW;

    private static final EnumEntries<ApiCardType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiCardType> getEntries() {
        return entries;
    }
}
