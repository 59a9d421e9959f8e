// App base of the fragments whose screen view waits for their content (goals by day, matches by day, team; the shrinker
// placed it here): W() gives the screen's class and name, X(content) sends the screen view with the content's tracking values.
package com.google.android.material.datepicker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics2.AnalyticsHolder;
import fr.ixrotor.ligue1.core.model.Trackable;
import kotlin.Pair;

public abstract class u_2 extends Fragment {

    public u_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** The screen's class and its tracking name. */
    public abstract Pair W();

    public final void X(Trackable content) {
        FirebaseAnalytics analytics = AnalyticsHolder.getAnalytics();
        Pair screen = W();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", (String) screen.getSecond());
        bundle.putString("screen_class", ((Class<?>) screen.getFirst()).getSimpleName());
        if (content != null) {
            for (Object property : content.getTagProperties()) {
                Pair tag = (Pair) property;
                bundle.putString((String) tag.getFirst(), (String) tag.getSecond());
            }
        }
        analytics.logEvent("screen_view", bundle);
    }
}
