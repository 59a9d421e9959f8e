/*
 * Declares three constants and keeps their entries list, built once from values() by
 * EventNames.entriesOf, for getEntries to return.
 */
package fr.ixrotor.ligue1.ui.settings;

import events.EventNames;

import kotlin.enums.EnumEntries;

public enum SettingsViewModel$State {
    DELETE,
    REQUEST_DELETE,
    REQUEST_GOOGLE_SUBSCRIPTIONS_DELETE;

    private static final EnumEntries $ENTRIES = EventNames.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
