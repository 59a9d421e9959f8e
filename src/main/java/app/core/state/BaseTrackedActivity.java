/*
 * On every resume, logs one Firebase "screen_view" event whose parameters are getScreenName, the
 * runtime class's simple name, and each key/value tag property of every Trackable from
 * getTrackables. The analytics instance is read from AnalyticsHolder in onCreate, so onResume
 * relies on onCreate having run first; when it is null the code calls v_2.G and then throws null
 * instead of logging.
 */
package app.core.state;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.v_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics2.AnalyticsHolder;
import kotlin.Pair;
import bundles.BundleBuilder;
import kotlin.collections.CollectionsKt;
import fr.ixrotor.ligue1.core.model.Trackable;

import java.util.Iterator;
import java.util.List;

public abstract class BaseTrackedActivity extends BaseActivity {
    /**
     * Empty by default, so only the two screen parameters are sent unless a subclass overrides
     * getTrackables.
     */
    public final List trackables = CollectionsKt.emptyList();
    public FirebaseAnalytics analytics;

    public abstract String getScreenName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.analytics = AnalyticsHolder.getAnalytics();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (analytics == null) {
            v_2.G("firebaseAnalytics");
            throw null;
        }

        BundleBuilder builder = new BundleBuilder(24);
        builder.put("screen_name", getScreenName());
        builder.put("screen_class", getClass().getSimpleName());

        Iterator iterator = getTrackables().iterator();
        while (iterator.hasNext()) {
            for (Pair property : ((Trackable) iterator.next()).getTagProperties()) {
                builder.put((String) property.getFirst(), (String) property.getSecond());
            }
        }
        analytics.logEvent("screen_view", (Bundle) builder.bundle);
    }

    public List getTrackables() {
        return trackables;
    }
}
