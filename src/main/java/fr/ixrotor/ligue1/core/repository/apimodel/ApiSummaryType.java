/*
 * Summary video kinds mapped by Moshi from @Json strings.
 */
package fr.ixrotor.ligue1.core.repository.apimodel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.squareup.moshi.Json;

/**
 * GAME_* constants and DAY_* constants form two groups; "day_supercut" maps to DAY_SUPERCUT.
 */
public enum ApiSummaryType {
    @Json(name = "game_without_comments")
    GAME_WITHOUT_COMMENTS,
    @Json(name = "game_with_comments")
    GAME_WITH_COMMENTS,
    @Json(name = "game_goal")
    GAME_GOAL,
    @Json(name = "day_supercut")
    DAY_SUPERCUT,
    @Json(name = "day_goals")
    DAY_GOALS,
    @Json(name = "day_moments")
    DAY_MOMENTS,
    @Json(name = "day_stops")
    DAY_STOPS;

    /**
     * Built once from values(), so the list order is declaration order.
     */
    private static final EnumEntries<ApiSummaryType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiSummaryType> getEntries() {
        return entries;
    }
}
