/*
 * Match states parsed by Moshi from @Json strings, declared from "planned" through "finished";
 * "starting_soon" maps to STARTING_SOON.
 */
package fr.ixrotor.ligue1.core.repository.apimodel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.squareup.moshi.Json;

public enum ApiGameStatus {
    @Json(name = "planned")
    PLANNED,
    @Json(name = "starting_soon")
    STARTING_SOON,
    @Json(name = "live")
    LIVE,
    @Json(name = "just_finished")
    JUST_FINISHED,
    @Json(name = "finished")
    FINISHED;

    /**
     * Built once at class init, in declaration order.
     */
    private static final EnumEntries<ApiGameStatus> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiGameStatus> getEntries() {
        return entries;
    }
}
