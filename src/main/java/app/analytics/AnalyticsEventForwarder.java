package app.analytics;

import android.os.Bundle;

import java.util.Set;

import logging.EventLogger;

import events.EventHolder;

import java.util.Set;

import tracking.AnalyticsHolder;

import names.ChampionshipDayFormatter;
import names.EventNames;

import listeners.AnalyticsListener;

/**
 * One listener with two roles chosen by kind. Kind 0 logs tracked event names after mapping them.
 * Any other kind logs every event with its time and params.
 */
public final class AnalyticsEventForwarder implements AnalyticsListener {
    public final int kind;
    public final Object payload;

    public AnalyticsEventForwarder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                AnalyticsHolder analyticsHolder = (AnalyticsHolder) payload;
                // Names outside the holder's tracked set are dropped without logging.
                if (((Set) analyticsHolder.trackedEvents).contains(name)) {
                    Bundle bundle2 = new Bundle();
                    // Read only so that the holder of the excluded events is initialised.
                    Set excludedEvents = AnalyticsConstants.excludedEvents;
                    String mappedName = EventNames.mapName(name, ChampionshipDayFormatter.originalNames, ChampionshipDayFormatter.mappedNames);
                    // Names with no mapping are logged unchanged.
                    if (mappedName == null) {
                        mappedName = name;
                    }
                    bundle2.putString("events", mappedName);
                    ((EventLogger) analyticsHolder.logger).log(2, bundle2);
                    return;
                }
                return;
            default:
                // Events with no origin, or in the excluded set, are not forwarded.
                if (origin == null || AnalyticsConstants.excludedEvents.contains(name)) {
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("name", name);
                // The timestamp is passed through as given, under a key that names milliseconds.
                bundle3.putLong("timestampInMillis", timestamp);
                bundle3.putBundle("params", params);
                ((EventLogger) ((EventHolder) payload).logger).log(3, bundle3);
                return;
        }
    }
}
