/*
 * At process start, fills the static AppEnvironment fields that other code reads and enables the
 * review flow only when Google Play services report success. It then builds a 128 MiB
 * least-recently-used media cache under the app cache directory. Next it points AuthTokenStore at
 * a plain shared-preferences file and tries to open an encrypted one with an AES-256-GCM master
 * key. If that fails, it calls fallbackToSharedPrefs with a label naming the kind of exception.
 * Last, it records the device model as an analytics user property.
 */
package fr.ixrotor.ligue1;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;

import app.cache.AppEnvironment;

import app.notification2.NotificationPublisher;

import app.review.AppReviewManager;
import app.review.ReviewStatus;

import app.text.StringUtilsKt;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.internal.play_billing.v_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import fr.ixrotor.ligue1.ui.components.common.SplashActivity;

import app.repository.AuthTokenStore;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.ProviderException;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public final class FreeLigue1Application extends Application {
    public SimpleCache downloadCache;

    @Override
    public final void onCreate() {
        super.onCreate();
        AppEnvironment.appContext = this;
        AppEnvironment.cacheDir = super.getCacheDir();
        AppEnvironment.deviceInfoKey = StringUtilsKt.stripSpecialChars("Sample League Mobile | v2.4.6 (build 2460) " + AppEnvironment.deviceInfo);
        // Density is capped at 3.0, so a 3.5 or 4.0 screen is treated as 3.0.
        AppEnvironment.scale = Math.min(getResources().getDisplayMetrics().density, 3.0F);
        AppEnvironment.dataVersion = R.mipmap.ic_launcher;
        AppEnvironment.activityClass = SplashActivity.class;
        AppEnvironment.dataStore = new NotificationPublisher(this);

        AppReviewManager appReviewManager = AppReviewManager.INSTANCE;
        // isGooglePlayServicesAvailable returns 0 (ConnectionResult.SUCCESS) when the services are
        // usable, and any other result code disables the review manager.
        AppReviewManager.enabled = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0;
        AppReviewManager.updateState(ReviewStatus.IDLE, null);

        File dir = new File(getApplicationContext().getCacheDir(), "downloads");
        // 0x8000000 bytes is 134,217,728, or 128 MiB, and once the cache grows past this the least
        // recently used spans are evicted first.
        LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(0x8000000L);
        StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(getApplicationContext());
        // SimpleCache allows only one instance per folder within a process, so a second cache on
        // "downloads" must reuse this field rather than construct another.
        this.downloadCache = new SimpleCache(dir, evictor, databaseProvider);

        String tag = AuthTokenStore.TAG;
        SharedPreferences sharedPreferences = getSharedPreferences("fr.ixrotor.ligue1.core.repository.sharepref", 0);
        v_2.g("getSharedPreferences(...)", sharedPreferences);
        // Both plain-preference fields hold the same instance, so writes made through one are
        // visible through the other.
        AuthTokenStore.sharedPrefs = AuthTokenStore.sharedPref = sharedPreferences;
        try {
            MasterKey.Builder masterKeyBuilder = new MasterKey.Builder(this);
            masterKeyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            // Creating the encrypted file can throw, and each catch hands the exception and a
            // label to fallbackToSharedPrefs instead of letting startup fail.
            AuthTokenStore.securedPrefs = EncryptedSharedPreferences.create(this, "fr.ixrotor.ligue1.core.repository.securedsharepref", masterKeyBuilder.build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (ProviderException e) {
            AuthTokenStore.fallbackToSharedPrefs("PROVIDER", e);
        } catch (KeyStoreException e) {
            // KeyStoreException is a subclass of GeneralSecurityException, so it must be caught
            // before that clause to get its own label.
            AuthTokenStore.fallbackToSharedPrefs("KEYSTORE", e);
        } catch (GeneralSecurityException e) {
            AuthTokenStore.fallbackToSharedPrefs("GENERAL SECURITY", e);
        } catch (IOException e) {
            AuthTokenStore.fallbackToSharedPrefs("IOEXCEPTION", e);
        }

        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        String model = Build.MODEL;
        // Build.MODEL is the device model string, stored under the "type_appareil" user property.
        instance.setUserProperty("type_appareil", model);
    }
}
