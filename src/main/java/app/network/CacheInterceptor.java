/*
 * Sets the User-Agent of every request to AppEnvironment.deviceInfoKey, sends it on, and logs
 * verbosely where the reply came from. A reply without a networkResponse was served entirely from
 * the OkHttp cache and is logged as CACHE; any other is logged as NETWORK.
 */
package app.network;

import android.util.Log;

import app.cache.AppEnvironment;

import okhttp3.Request;

import okhttp3.Interceptor.Chain;

import okhttp3.Interceptor;
import okhttp3.Request.Builder;
import okhttp3.Response;

public final class CacheInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        Request request = chain.request();
        Builder builder = request.newBuilder();
        builder.header("User-Agent", AppEnvironment.deviceInfoKey);
        Response fromNetwork = chain.proceed(builder.build());

        Response networkResponse = fromNetwork.networkResponse();
        String cacheName = networkResponse == null ? "CACHE" : "NETWORK";

        Log.v("CACHE", fromNetwork.request().url() + " loaded from " + cacheName);
        return fromNetwork;
    }
}
