package app.network;

import android.content.SharedPreferences;
import android.util.Log;

import app.repository.AuthTokenStore;

import binding.BottomSheetRatingBinding;

import bytes.MemoryBuffer;

import callchain.RealInterceptorChain;

import fr.ixrotor.ligue1.core.model.RepositoryException;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiToken;

import http.BufferedResponseBody;
import http.Interceptor;
import http.MediaType;
import http.Protocol;
import http.RequestBuilder;
import http.Response;
import http.ResponseBuilder;

import inflation.ViewInflater;

import java.nio.charset.Charset;

import mediatype.MediaTypes;

import runtime.CoroutineUtils;
import runtime.Progressions;

import support.RequestHelper;

import text.Charsets;
import text.Strings;

import views.ViewFinder;

/**
 * Adds a bearer token to every request. An expired token is refreshed before sending. A 401 or 403
 * clears the stored token, refreshes it and retries once. A failed refresh returns a 403 response,
 * not an exception.
 */
public final class AuthTokenInterceptor implements Interceptor {
    /**
     * Cached token. Null makes the next request reload it from the secured preferences.
     */
    public ApiToken token;

    @Override
    public final Response intercept(RealInterceptorChain chain) {
        // loadToken also stores the token it reads in this.token, so later requests reuse it.
        ApiToken token = this.token;
        if (token == null) {
            token = loadToken();
        }

        BottomSheetRatingBinding originalRequest = chain.request;
        if (token.isExpired()) {
            StringBuilder sb = new StringBuilder();
            sb.append("need to refresh expired auth token for ");
            sb.append(originalRequest.url);
            Log.i("AuthTokenInterceptor", sb.toString());
            try {
                // lets the catch below name the exception thrown from inside the coroutine
                if (false) {
                    throw (RepositoryException) null;
                }
                // Blocks this network thread until the refresh finishes. The token is reloaded
                // before the result is checked, so the cache holds the stored value even when
                // refresh fails.
                boolean refreshed = (Boolean) CoroutineUtils.runBlocking(new WarmupJob(null));
                token = loadToken();
                if (!refreshed) {
                    return buildErrorResponse(originalRequest, "failed to refresh auth token after it expired", null);
                }
            } catch (RepositoryException e2) {
                return buildErrorResponse(originalRequest, "failed to refresh auth token after it expired", e2);
            }
        }

        Response response = chain.proceed(withAuthHeader(originalRequest, token.getValue()));
        int code = response.code;
        // Only 401 and 403 trigger a refresh. The retry's response is returned as is, so this runs
        // at most once per request.
        if (code == 401 || code == 403) {
            Log.w("AuthTokenInterceptor", "unexpected response code " + code + " while token is supposed to be valid");
            Log.d("AuthTokenInterceptor", "Close response, we will not use it anymore");
            // The first response is dropped, so it is closed here before the retry.
            response.close();
            // Clears both the stored and the cached token, so loadToken below reads only what the
            // refresh wrote.
            AuthTokenStore.clearAuthToken();
            this.token = null;
            ApiToken refreshedToken;
            try {
                // lets the catch below name the exception thrown from inside the coroutine
                if (false) {
                    throw (RepositoryException) null;
                }
                boolean refreshed = (Boolean) CoroutineUtils.runBlocking(new RefreshJob(null));
                refreshedToken = loadToken();
                if (!refreshed) {
                    return buildErrorResponse(originalRequest, "failed to refresh auth token after it was invalidated", null);
                }
            } catch (RepositoryException e2) {
                return buildErrorResponse(originalRequest, "failed to refresh auth token after it was invalidated", e2);
            }

            return chain.proceed(withAuthHeader(originalRequest, refreshedToken.getValue()));
        }

        return response;
    }

    /**
     * Always returns a non-null ApiToken and caches it, even when no value is stored or the
     * preferences are null. Those cases are only logged.
     */
    public final ApiToken loadToken() {
        SharedPreferences prefs = AuthTokenStore.securedSharedPref;
        String value = null;
        if (prefs != null) {
            value = prefs.getString("AUTH_TOKEN", null);
        }
        String tag = AuthTokenStore.TAG;
        if (AuthTokenStore.securedSharedPref == null) {
            Log.e(tag, "cannot read auth token when securedSharedPref is null");
        } else if (value == null) {
            Log.w(tag, "failed to find a previous value for auth token");
        }
        ApiToken apiToken = new ApiToken(value);
        this.token = apiToken;
        return apiToken;
    }

    /**
     * Builds a 403 response with an empty body that callers handle like a server refusal. With an
     * exception, the message becomes "str (type, cause message)". It falls back to str if that
     * yields null.
     */
    public static Response buildErrorResponse(BottomSheetRatingBinding request, String str, RepositoryException repositoryException) {
        String message;

        if (repositoryException != null) {
            StringBuilder builder = ViewInflater.startBuilder(str, " (").append(repositoryException.getType()).append(", ");
            Throwable cause = repositoryException.getCause();
            message = RequestHelper.appendWithSuffix(builder, cause != null ? cause.getMessage() : null, ')');
            if (message == null) {
                message = str;
            }
        } else {
            message = str;
        }

        ResponseBuilder responseBuilder = new ResponseBuilder();
        responseBuilder.code = 403;
        responseBuilder.message(message);
        responseBuilder.protocol(Protocol.HTTP_2);
        responseBuilder.request(request);

        MediaType mediaType = MediaTypes.parse("application/json; charset=utf-8");
        // parameters are stored as alternating name/value entries
        String[] params = mediaType.parameterNamesAndValues;
        // The loop below checks names at even indexes and stops at last, so last is the final name
        // index. With params ["charset", "utf-8"] it is 0.
        int last = Progressions.lastElement(0, params.length - 1, 2);
        String charsetName = null;
        if (last >= 0) {
            for (int i = 0; ; i += 2) {
                if (Strings.equalsIgnoreCase(params[i], "charset")) {
                    charsetName = params[i + 1];
                    break;
                }
                if (i == last) {
                    break;
                }
            }
        }
        Charset charset;
        if (charsetName != null) {
            try {
                charset = Charset.forName(charsetName);
            } catch (IllegalArgumentException ignored) {
                charset = null;
            }
        } else {
            charset = null;
        }
        // If no charset is found or the name is not supported, UTF-8 is used and a charset
        // parameter is added to the media type.
        if (charset == null) {
            charset = Charsets.UTF_8;
            try {
                mediaType = MediaTypes.parse(mediaType + "; charset=utf-8");
            } catch (IllegalArgumentException ignored) {
                mediaType = null;
            }
        }
        MemoryBuffer buffer = new MemoryBuffer();
        buffer.writeString("", 0, 0, charset);
        responseBuilder.body = new BufferedResponseBody(mediaType, buffer.size, buffer);
        Response response = responseBuilder.build();

        // Logs the plain str, not the composed message, together with the exception.
        Log.e("AuthTokenInterceptor", str, repositoryException);
        return response;
    }

    /**
     * A null token is reported, but the request is still built with the Authorization header.
     */
    public static BottomSheetRatingBinding withAuthHeader(BottomSheetRatingBinding bottomSheetRatingBinding, String str) {
        if (str == null) {
            ViewFinder.reportError("FreeTokenInterceptor", "getHeader() token value is null", null);
        }
        RequestBuilder newRequest = new RequestBuilder(bottomSheetRatingBinding);
        newRequest.header("Authorization", "Bearer " + str);

        return newRequest.build();
    }
}
