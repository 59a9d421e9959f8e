/*
 * Holds process-wide static state: app context, cache directory, a notification sender, an
 * activity class, a display scale and a data version, plus a device description that is built once
 * from Build fields.
 */
package app.cache;

import android.content.Context;
import android.os.Build;

import app.notification.NotificationSender;

import app.text.StringUtilsKt;

import java.io.File;

public abstract class AppEnvironment {

    public static Context appContext;
    public static File cacheDir;

    public static NotificationSender dataStore;

    public static Class activityClass;

    public static float scale = 1f;

    public static Integer dataVersion;

    public static final String deviceInfo =
            "Release | Android " + Build.VERSION.RELEASE + " | " +
                    Build.MODEL + " | " +
                    Build.BRAND;

    /**
     * This depends on deviceInfo. Static fields are set in the order they are written, so
     * deviceInfo is already filled in when it is passed through stripSpecialChars here.
     */
    public static String deviceInfoKey = StringUtilsKt.stripSpecialChars(deviceInfo);
}
