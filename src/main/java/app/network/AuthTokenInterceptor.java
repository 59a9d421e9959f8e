/*
 * Adds a bearer token to each request and recovers once from token trouble. intercept uses the
 * cached token or loads one from the secured preferences, renews an expired token with a blocking
 * warmup job before sending, and after a 401 or 403 reply clears the stored token, runs a blocking
 * refresh job and retries once. Any failed renewal becomes a local 403 reply from
 * buildErrorResponse, so the server is never called with a token known to be bad.
 */
package app.network;

import android.content.SharedPreferences;
import android.util.Log;

import app.repository.AuthTokenStore;

import okhttp3.Request;

import okio.Buffer;

import okhttp3.Interceptor.Chain;

import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiToken;

import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;

import java.nio.charset.Charset;

import coroutines.CoroutineUtils;

import kotlin.text.Charsets;

import views.ViewFinder;

public final class AuthTokenInterceptor implements Interceptor {
    /**
     * Last token read; loadToken sets it and a 401 or 403 reply clears it, so the next call
     * rereads the preferences.
     */
    public ApiToken token;

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        ApiToken token = this.token;
        if (token == null) {
            token = loadToken();
        }

        Request originalRequest = chain.request();
        if (token.isExpired()) {
            StringBuilder sb = new StringBuilder();
            sb.append("need to refresh expired auth token for ");
            sb.append(originalRequest.url());
            Log.i("AuthTokenInterceptor", sb.toString());
            try {
                // lets the catch below name the exception thrown from inside the coroutine
                if (false) {
                    throw (RepositoryException) null;
                }
                // runBlocking holds this network thread until the job finishes; a false result is
                // treated as a failed renewal.
                boolean refreshed = (Boolean) CoroutineUtils.runBlocking((scope, cont) -> new WarmupJob().invoke(cont));
                // The token is reread even when renewal failed, so the cached field matches what
                // is stored now.
                token = loadToken();
                if (!refreshed) {
                    return buildErrorResponse(originalRequest, "failed to refresh auth token after it expired", null);
                }
            } catch (RepositoryException e2) {
                return buildErrorResponse(originalRequest, "failed to refresh auth token after it expired", e2);
            }
        }

        Response response = chain.proceed(withAuthHeader(originalRequest, token.getValue()));
        int code = response.code();
        if (code == 401 || code == 403) {
            Log.w("AuthTokenInterceptor", "unexpected response code " + code + " while token is supposed to be valid");
            Log.d("AuthTokenInterceptor", "Close response, we will not use it anymore");
            // The first reply is closed because its body is dropped and chain.proceed is called a
            // second time.
            response.close();
            // Clearing both the store and the cached field leaves no stale token behind if the
            // refresh below fails.
            AuthTokenStore.clearAuthToken();
            this.token = null;
            ApiToken refreshedToken;
            try {
                // lets the catch below name the exception thrown from inside the coroutine
                if (false) {
                    throw (RepositoryException) null;
                }
                boolean refreshed = (Boolean) CoroutineUtils.runBlocking((scope, cont) -> new RefreshJob().invoke(cont));
                refreshedToken = loadToken();
                if (!refreshed) {
                    return buildErrorResponse(originalRequest, "failed to refresh auth token after it was invalidated", null);
                }
            } catch (RepositoryException e2) {
                return buildErrorResponse(originalRequest, "failed to refresh auth token after it was invalidated", e2);
            }

            // Only one retry: this reply is returned whatever its code, so a second 401 does not
            // loop.
            return chain.proceed(withAuthHeader(originalRequest, refreshedToken.getValue()));
        }

        return response;
    }

    /**
     * Always returns a new ApiToken, with a null value when the preferences are missing or hold no
     * AUTH_TOKEN; those two cases are logged as error and warning.
     */
    public final ApiToken loadToken() {
        SharedPreferences prefs = AuthTokenStore.securedPrefs;
        String value = null;
        if (prefs != null) {
            value = prefs.getString("AUTH_TOKEN", null);
        }
        String tag = AuthTokenStore.TAG;
        if (AuthTokenStore.securedPrefs == null) {
            Log.e(tag, "cannot read auth token when securedSharedPref is null");
        } else if (value == null) {
            Log.w(tag, "failed to find a previous value for auth token");
        }
        ApiToken apiToken = new ApiToken(value);
        this.token = apiToken;
        return apiToken;
    }

    public static Response buildErrorResponse(Request request, String str, RepositoryException repositoryException) {
        String message;

        if (repositoryException != null) {
            // Example: with a cause whose message is "timeout", the text becomes str, then " (",
            // the exception type, ", timeout)"; with no cause, "null" takes the place of
            // "timeout".
            StringBuilder builder = new StringBuilder().append(str).append(" (").append(repositoryException.getType()).append(", ");
            Throwable cause = repositoryException.getCause();
            message = builder.append(cause != null ? cause.getMessage() : null).append(')').toString();
            if (message == null) {
                message = str;
            }
        } else {
            message = str;
        }

        Response.Builder responseBuilder = new Response.Builder();
        // The local reply is returned directly from intercept, so it never passes through the
        // 401/403 retry check.
        responseBuilder.code(403);
        responseBuilder.message(message);
        responseBuilder.protocol(Protocol.HTTP_2);
        responseBuilder.request(request);

        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
        // charset() reads the media type's charset parameter; null when absent or unsupported.
        Charset charset = mediaType.charset();
        // The media type string already names utf-8, so this fallback only runs if that charset
        // cannot be read.
        if (charset == null) {
            charset = Charsets.UTF_8;
            try {
                mediaType = MediaType.get(mediaType + "; charset=utf-8");
            } catch (IllegalArgumentException ignored) {
                mediaType = null;
            }
        }
        Buffer buffer = new Buffer();
        // Writing the empty string leaves the buffer at size 0, giving a JSON content type with no
        // content.
        buffer.writeString("", 0, 0, charset);
        responseBuilder.body(ResponseBody.create(buffer, mediaType, buffer.size()));
        Response response = responseBuilder.build();

        Log.e("AuthTokenInterceptor", str, repositoryException);
        return response;
    }

    /**
     * header() replaces any Authorization header already on the request instead of adding a second
     * one.
     */
    public static Request withAuthHeader(Request bottomSheetRatingBinding, String str) {
        if (str == null) {
            ViewFinder.reportError("FreeTokenInterceptor", "getHeader() token value is null", null);
        }
        Request.Builder newRequest = bottomSheetRatingBinding.newBuilder();
        newRequest.header("Authorization", "Bearer " + str);

        return newRequest.build();
    }
}
