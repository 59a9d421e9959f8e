/*
 * Base activity that listens for local login-error broadcasts only while it is resumed, and passes
 * memory pressure callbacks on to Glide. The receiver is registered in onResume after the
 * superclass call and unregistered in onPause before it, so each registration is matched by one
 * removal. onLowMemory clears Glide's memory cache, bitmap pool and array pool; onTrimMemory hands
 * the level to Glide unchanged.
 */
package app.core.state;

import android.content.IntentFilter;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import receivers.TaggedReceiver;

import com.bumptech.glide.util.Util;

/**
 * Activity that serves as the base for all activities.
 */
public abstract class BaseActivity extends AppCompatActivity {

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
        com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(this);
        glide.getClass();
        // Glide's memory clearing must run on the main thread, and this call fails anywhere else.
        Util.assertMainThread();
        glide.clearMemory();
        glide.getBitmapPool().clearMemory();
        ArrayPool bitmapPool;
        bitmapPool = glide.getArrayPool();
        // The array pool is cleared while holding its monitor.
        synchronized (bitmapPool) {
            bitmapPool.clearMemory();
        }
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginErrorReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only intents with this exact action string reach loginErrorReceiver, and only between
        // onResume and the next onPause.
        LocalBroadcastManager.getInstance(this).registerReceiver(loginErrorReceiver, new IntentFilter("LOGIN_ERROR_INTENT_NAME"));
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.w(TAG, "onTrimMemory(level = " + level + ")");
        com.bumptech.glide.Glide.get(this).trimMemory(level);
    }
}
