/*
 * Goal kinds mapped by Moshi from their @Json strings, so "penalty_goal" becomes PENALTY_GOAL.
 */
package fr.ixrotor.ligue1.core.repository.apimodel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.squareup.moshi.Json;

public enum ApiGoalType {
    @Json(name = "goal")
    GOAL,
    @Json(name = "own_goal")
    OWN_GOAL,
    @Json(name = "penalty_goal")
    PENALTY_GOAL;

    /**
     * Built once, in declaration order.
     */
    private static final EnumEntries<ApiGoalType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiGoalType> getEntries() {
        return entries;
    }
}
