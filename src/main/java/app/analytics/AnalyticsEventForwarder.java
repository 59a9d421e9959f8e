/*
 * Routes measurement-SDK events to an AnalyticsConnectorListener, and the kind given at
 * construction picks the behaviour. Kind 0 treats the payload as an AnalyticsHolder and forwards
 * only event names in its tracked set, as message 2 carrying the display name under "events".
 * Every other kind treats the payload as an EventHolder and forwards the whole event (name,
 * timestamp and parameters) as message 3, unless the event has no origin or its name is excluded.
 * The payload must match the kind, or the cast in onEvent throws ClassCastException.
 */
package app.analytics;

import android.os.Bundle;

import java.util.Set;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

import events.EventHolder;

import java.util.Set;

import tracking.AnalyticsHolder;

import names.ChampionshipDayFormatter;
import names.EventNames;

import com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener;

public final class AnalyticsEventForwarder implements OnEventListener {
    public final int kind;
    public final Object payload;

    public AnalyticsEventForwarder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                AnalyticsHolder analyticsHolder = (AnalyticsHolder) payload;
                if (((Set) analyticsHolder.trackedEvents).contains(name)) {
                    Bundle bundle2 = new Bundle();
                    // Read only so that the holder of the excluded events is initialised.
                    Set excludedEvents = AnalyticsConstants.excludedEvents;
                    // Falls back to the raw event name when mapName returns null, so the "events"
                    // value is never null.
                    String mappedName = EventNames.mapName(name, ChampionshipDayFormatter.originalNames, ChampionshipDayFormatter.mappedNames);
                    if (mappedName == null) {
                        mappedName = name;
                    }
                    bundle2.putString("events", mappedName);
                    ((AnalyticsConnectorListener) analyticsHolder.logger).onMessageTriggered(2, bundle2);
                    return;
                }
                return;
            default:
                if (origin == null || AnalyticsConstants.excludedEvents.contains(name)) {
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("name", name);
                bundle3.putLong("timestampInMillis", timestamp);
                bundle3.putBundle("params", params);
                ((AnalyticsConnectorListener) ((EventHolder) payload).logger).onMessageTriggered(3, bundle3);
                return;
        }
    }
}
