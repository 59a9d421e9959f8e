/*
 * Each onResume builds a "screen_view" event from getScreenName, the concrete class's simple name
 * and the tag properties of every Trackable from getTrackables, then logs it through the Firebase
 * instance fetched in onCreate. Because onCreate is final, subclasses cannot skip that assignment,
 * but a null from AnalyticsHolder still leads to the v_2.G call and throw null in onResume.
 */
package app.core.state;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.v_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.fragment.app.Fragment;

import app.analytics2.AnalyticsHolder;
import kotlin.Pair;
import bundles.BundleBuilder;
import kotlin.collections.CollectionsKt;
import fr.ixrotor.ligue1.core.model.Trackable;

import java.util.Iterator;
import java.util.List;

public abstract class BaseTrackedFragment extends Fragment {
    public final List trackables = CollectionsKt.emptyList();
    public FirebaseAnalytics analytics;

    public abstract String getScreenName();

    public BaseTrackedFragment(int contentLayoutId) {
        // The layout id goes to Fragment's constructor, which inflates it as this fragment's view.
        super(contentLayoutId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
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
