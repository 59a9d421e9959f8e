package fr.ixrotor.ligue1.core.repository.apimodel;

import common.EventNames;

import enums.EnumEntryList;

import json.JsonName;

/**
 * OWN_GOAL and PENALTY_GOAL are separate values, not flags added to GOAL.
 */
public enum ApiGoalType {
    @JsonName(name = "goal")
    GOAL,
    @JsonName(name = "own_goal")
    OWN_GOAL,
    @JsonName(name = "penalty_goal")
    PENALTY_GOAL;

    private static final EnumEntryList<ApiGoalType> entries = EventNames.enumEntries(values());

    public static EnumEntryList<ApiGoalType> getEntries() {
        return entries;
    }
}
