/*
 * Categories by which home content is filtered, with an entries list cached in declaration order.
 */
package fr.ixrotor.ligue1.core.model;

import t3.EventNames;

import kotlin.enums.EnumEntries;

public enum HomeFilter {
    SUMMARY,
    NEWS,
    GOAL,
    EPISODE;

    private static final EnumEntries ENTRIES = EventNames.enumEntries(values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
