/*
 * Chooses one of two URLs for the running device: the first is returned only when it is non-null,
 * the API level is at least 25 and Build.DEVICE passes both name checks; otherwise the default is
 * returned.
 */
package fr.ixrotor.ligue1.core.model;

import android.os.Build;

import com.google.android.gms.internal.play_billing.v_2;

public final class DeviceUrlHelper {
    public static String pickForDevice(String freeboxUrl, String defaultUrl) {
        // A null first URL or an API level below 25 goes straight to defaultUrl.
        if (freeboxUrl != null && Build.VERSION.SDK_INT >= 25) {
            String str = Build.DEVICE;
            // The fbx6lc and fbx6lcv2 devices always get the default URL.
            if (!v_2.c(str, "fbx6lc") && !v_2.c(str, "fbx6lcv2")) {
                return freeboxUrl;
            }
        }
        return defaultUrl;
    }
}
