package app.repository;

import android.content.SharedPreferences;
import android.util.Log;

import app.cache.CacheSizes;
import app.network.AuthTokenInterceptor;
import app.network.ErrorLogInterceptor;
import app.tasks.ProviderFactory;
import pg.t0_2;
import qe.i_2;

/**
 * Constantes de configuration réseau et instances partagées : URL de base, taille du cache
 * réseau, intercepteurs et valeurs paresseuses dont les instances {@link t0_2} primaire et
 * secondaire.
 */
public abstract class ApiConstants {

    public static final AuthTokenInterceptor loggingInterceptor;
    public static final long NETWORK_CACHE_SIZE;
    public static final i_2 primaryFlow;
    public static final i_2 secondaryFlow;
    public static final i_2 mediaFlow;
    public static final i_2 homeFlow;
    public static final String BASE_URL = "https://api.example/";
    public static final ErrorLogInterceptor interceptor;

    static {
        Number number = CacheSizes.NETWORK_CACHE_SIZE;
        com.google.android.gms.internal.play_billing.v_2.g("NETWORK_CACHE_SIZE", number);
        NETWORK_CACHE_SIZE = number.longValue();

        interceptor = new ErrorLogInterceptor();
        loggingInterceptor = new AuthTokenInterceptor();

        ProviderFactory function0 = ProviderFactory.B;
        homeFlow = new i_2(function0);

        ProviderFactory function02 = ProviderFactory.D;
        mediaFlow = new i_2(function02);

        ProviderFactory function03 = ProviderFactory.C;
        secondaryFlow = new i_2(function03);

        // getPrimaryApi and getSecondaryApi cast getValue() of these holders to t0_2, so
        // ProviderFactory.A and C must yield a t0_2.
        ProviderFactory function04 = ProviderFactory.A;
        primaryFlow = new i_2(function04);
    }

    public static t0_2 getPrimaryApi() {
        return (t0_2) primaryFlow.getValue();
    }

    public static t0_2 getSecondaryApi() {
        return (t0_2) secondaryFlow.getValue();
    }

    /**
     * Supprime le jeton d'accès du stockage sécurisé, puis réinitialise l'état de session en
     * mémoire (jeton, caches et utilisateur courant).
     */
    public static void clearAccessToken() {
        // If securedPrefs is null or commit() fails, only a log line results. The in-memory reset
        // below runs in every case.
        SharedPreferences securedPrefs = AuthTokenStore.securedPrefs;
        String tag = AuthTokenStore.TAG;
        if (securedPrefs != null) {
            Log.i(tag, "remove access token from securedSharedPref");
            // Both keys are removed in one edit. commit() writes synchronously and reports
            // success, which lets the outcome be logged.
            if (securedPrefs.edit().remove("ACCESS_TOKEN").remove("ACCESS_TYPE").commit()) {
                Log.i(tag, "access token successfully removed.");
            } else {
                Log.e(tag, "securedSharedPref could not remove access token via commit.");
            }
        } else {
            Log.e(tag, "cannot remove access token when securedSharedPref is null");
        }

        AuthTokenStore.clearAuthToken();
        AuthTokenStore.setNotificationTokenSent(false);
        // The token is also cleared on the shared AuthTokenInterceptor instance, not just in
        // AuthTokenStore.
        loggingInterceptor.token = null;

        SessionRepository instance = SessionRepository.instance;
        // Both caches are set to the same re.l_2.w object.
        re.l_2 empty = re.l_2.w;
        SessionRepository.cachedPlayers = empty;
        SessionRepository.cachedUsers = empty;

        UserRepository.currentUser = null;
    }
}
