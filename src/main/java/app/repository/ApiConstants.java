/*
 * Holds network settings and shared objects built once when the class initializes: the cache size,
 * two interceptors, and four Kotlin lazy values whose contents come from ProviderFactory providers
 * on first access. ApiClientFactory reads homeFlow as its OkHttp Cache and mediaFlow as its Moshi
 * instance. getPrimaryApi and getSecondaryApi cast their lazy values to Retrofit, so every call
 * after the first returns the same object. clearAccessToken erases the persisted token, then
 * resets in-memory session state held by other repositories.
 */
package app.repository;

import android.content.SharedPreferences;
import android.util.Log;

import app.cache.CacheSizes;
import app.network.AuthTokenInterceptor;
import app.network.ErrorLogInterceptor;
import app.tasks.ProviderFactory;
import retrofit2.Retrofit;
import kotlin.Lazy;

/**
 * Constantes de configuration réseau et instances partagées : URL de base, taille du cache
 * réseau, intercepteurs et valeurs paresseuses dont les instances {@link Retrofit} primaire et
 * secondaire.
 */
public abstract class ApiConstants {

    public static final AuthTokenInterceptor loggingInterceptor;
    public static final long NETWORK_CACHE_SIZE;
    public static final Lazy primaryFlow;
    public static final Lazy secondaryFlow;
    public static final Lazy mediaFlow;
    public static final Lazy homeFlow;
    /**
     * The ligue1.api.url system property, when set, replaces the default base URL.
     */
    public static final String BASE_URL = System.getProperty("ligue1.api.url", "https://api.example/");
    public static final ErrorLogInterceptor interceptor;

    static {
        // The cache size is read once from CacheSizes and stored as a long.
        Number number = CacheSizes.DEFAULT_CACHE_SIZE;
        com.google.android.gms.internal.play_billing.v_2.g("NETWORK_CACHE_SIZE", number);
        NETWORK_CACHE_SIZE = number.longValue();

        interceptor = new ErrorLogInterceptor();
        loggingInterceptor = new AuthTokenInterceptor();

        ProviderFactory function0 = ProviderFactory.CACHE_DIR_PROVIDER;
        homeFlow = kotlin.LazyKt.lazy(function0);

        ProviderFactory function02 = ProviderFactory.CONVERTER_FACTORY_PROVIDER;
        mediaFlow = kotlin.LazyKt.lazy(function02);

        ProviderFactory function03 = ProviderFactory.RETROFIT_PROVIDER;
        secondaryFlow = kotlin.LazyKt.lazy(function03);

        ProviderFactory function04 = ProviderFactory.HTTP_CLIENT_PROVIDER;
        primaryFlow = kotlin.LazyKt.lazy(function04);
    }

    public static Retrofit getPrimaryApi() {
        return (Retrofit) primaryFlow.getValue();
    }

    public static Retrofit getSecondaryApi() {
        return (Retrofit) secondaryFlow.getValue();
    }

    /**
     * Supprime le jeton d'accès du stockage sécurisé, puis réinitialise l'état de session en
     * mémoire (jeton, caches et utilisateur courant).
     */
    public static void clearAccessToken() {
        SharedPreferences securedPrefs = AuthTokenStore.securedPrefs;
        String tag = AuthTokenStore.TAG;
        if (securedPrefs != null) {
            Log.i(tag, "remove access token from securedSharedPref");
            // Both ACCESS_TOKEN and ACCESS_TYPE are removed in one edit. commit writes
            // synchronously and returns whether the write succeeded, which decides between the
            // info and error log.
            if (securedPrefs.edit().remove("ACCESS_TOKEN").remove("ACCESS_TYPE").commit()) {
                Log.i(tag, "access token successfully removed.");
            } else {
                Log.e(tag, "securedSharedPref could not remove access token via commit.");
            }
        } else {
            Log.e(tag, "cannot remove access token when securedSharedPref is null");
        }

        // The in-memory reset below runs even when the secured preferences are null or the commit
        // failed.
        AuthTokenStore.clearAuthToken();
        AuthTokenStore.setNotificationTokenSent(false);
        // The interceptor's own copy of the token is cleared, so it no longer holds the old value.
        loggingInterceptor.token = null;

        SessionRepository instance = SessionRepository.instance;
        // Both cached lists get the same empty list rather than null, so readers can iterate them
        // without a null check.
        java.util.List empty = kotlin.collections.CollectionsKt.emptyList();
        SessionRepository.cachedPlayers = empty;
        SessionRepository.cachedUsers = empty;

        UserRepository.currentUser = null;
    }
}
