/*
 * Base activity that logs a Firebase screen_view event for each call to trackScreenView. The event
 * bundle holds the screen name and class from the subclass's getScreenInfo, followed by the tag
 * properties of every trackable that EventNames.flatten yields for the given one. onCreate must
 * run first, because the analytics field is only filled there and a null field ends
 * trackScreenView with a throw.
 */
package app.core.state;

import android.os.Bundle;

import app.analytics2.AnalyticsHolder;

import bundles.BundleBuilder;

import com.google.firebase.analytics.FirebaseAnalytics;

import fr.ixrotor.ligue1.core.model.Trackable;

import lists.EventNames;

import kotlin.Pair;

/**
 * Activity that serves as the base for all analytics tracking activities.
 */
public abstract class AnalyticsActivity extends BaseActivity {

    /**
     * Filled from AnalyticsHolder in onCreate and null before that.
     */
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseAnalytics = AnalyticsHolder.getAnalytics();
    }

    /**
     * Screen class and screen name reported with each screen view.
     */
    public abstract Pair getScreenInfo();

    public final void trackScreenView(Trackable trackable) {
        com.google.android.gms.internal.play_billing.v_2.h("trackable", trackable);

        Iterable<Trackable> trackables = EventNames.flatten(trackable);

        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics == null) {
            com.google.android.gms.internal.play_billing.v_2.G("firebaseAnalytics");
            throw null;
        }

        BundleBuilder bundleBuilder = new BundleBuilder(24);

        // The first element must be a Class, whose simple name is reported as the screen class,
        // and the second a String screen name; any other types fail with ClassCastException.
        Pair screenInfo = getScreenInfo();
        Class context = (Class) screenInfo.getFirst();
        bundleBuilder.put(FirebaseAnalytics.Param.SCREEN_NAME, (String) screenInfo.getSecond());
        bundleBuilder.put(FirebaseAnalytics.Param.SCREEN_CLASS, context.getSimpleName());

        for (Trackable trackable1 : trackables) {
            // Each pair's first element becomes a key and its second the value, both cast to
            // String.
            for (Pair tagProperty : trackable1.getTagProperties()) {
                bundleBuilder.put((String) tagProperty.getFirst(), (String) tagProperty.getSecond());
            }
        }

        Bundle bundle = (Bundle) bundleBuilder.bundle;

        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
