package app.core.state;

import android.content.IntentFilter;
import android.util.Log;

import androidx.appcompat.app.a_2;

import broadcast.LocalBroadcasts;

import pools.SizedPool;

import receivers.TaggedReceiver;

import threads.ThreadChecks;

/**
 * Activity that serves as the base for all activities.
 */
public abstract class BaseActivity extends a_2 {

    /**
     * Log tag.
     */
    public static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Receiver for local login error broadcasts.
     */
    public final TaggedReceiver loginErrorReceiver = new TaggedReceiver(9, this);

    @Override
    public final void onLowMemory() {
        Log.w(TAG, "onLowMemory()");
        com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.a(this);
        glide.getClass();
        // Checked before the clearing calls below, which must run on the main thread.
        ThreadChecks.assertMainThread();
        glide.x.e(0L);
        glide.w.f();
        SizedPool bitmapPool;
        bitmapPool = glide.z;
        synchronized (bitmapPool) {
            // Trimming to size 0 empties the pool; this is done while holding the pool's lock.
            bitmapPool.trimToSize(0);
        }
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        LocalBroadcasts.getInstance(this).unregisterReceiver(loginErrorReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so login errors are received only between resume
        // and pause.
        LocalBroadcasts.getInstance(this).registerReceiver(loginErrorReceiver, new IntentFilter("LOGIN_ERROR_INTENT_NAME"));
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.w(TAG, "onTrimMemory(level = " + level + ")");
        com.bumptech.glide.b_2.a(this).d(level);
        super.onTrimMemory(level);
    }
}
