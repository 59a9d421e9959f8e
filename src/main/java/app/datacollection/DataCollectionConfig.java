/*
 * Works out once, in the constructor, whether Firebase data collection is on by default, and keeps
 * the answer in a final field. A value stored in preferences wins over the application's manifest
 * metadata. True is used when neither source has the key or the package lookup fails.
 */
package app.datacollection;


import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Valeur par défaut de la collecte de données Firebase : lue d'abord dans les préférences
 * partagées, sinon dans les métadonnées de l'application, et vraie à défaut.
 */
public final class DataCollectionConfig {

    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String sharedPrefsName) {
        boolean enabled;
        Context appContext = ContextCompat.createDeviceProtectedStorageContext(context);
        // The preferences file name is the fixed prefix plus sharedPrefsName; for example, the
        // name "x" reads "com.google.firebase.common.prefs:x".
        SharedPreferences prefs = appContext.getSharedPreferences("com.google.firebase.common.prefs:" + sharedPrefsName, 0);
        // The key is checked with contains first because getBoolean alone cannot tell a stored
        // true from its default true.
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            enabled = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager pm = appContext.getPackageManager();
                if (pm != null) {
                    ApplicationInfo info = pm.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                    if (info != null && info.metaData != null && info.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        enabled = info.metaData.getBoolean("firebase_data_collection_default_enabled");
                    } else {
                        enabled = true;
                    }
                } else {
                    enabled = true;
                }
            } catch (PackageManager.NameNotFoundException unused) {
                // An unknown package name falls back to true, the same as an absent key.
                enabled = true;
            }
        }
        this.dataCollectionEnabled = enabled;
    }
}
