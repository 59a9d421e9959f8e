/*
 * Lazily creates one shared FirebaseAnalytics instance from the default FirebaseApp's context.
 * Double-checked locking on a static lock means concurrent first callers create it only once.
 */
package app.analytics2;

import com.google.firebase.FirebaseApp;

import com.google.android.gms.internal.play_billing.v_2;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class AnalyticsHolder {
  public static final Object lock = new Object();

  /**
   * Volatile, so a thread that skips the lock sees a fully built instance.
   */
  public static volatile FirebaseAnalytics instance;

  public static final FirebaseAnalytics getAnalytics() {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          FirebaseApp app = FirebaseApp.getInstance();
          instance = FirebaseAnalytics.getInstance(app.getApplicationContext());
        }
      }
    }
    FirebaseAnalytics firebaseAnalytics = instance;
    v_2.f(firebaseAnalytics);
    return firebaseAnalytics;
  }
}
