package app.network;

import android.util.Log;

import app.cache.AppEnvironment;

import binding.BottomSheetRatingBinding;

import callchain.RealInterceptorChain;

import http.Interceptor;
import http.RequestBuilder;
import http.Response;

public final class CacheInterceptor implements Interceptor {
    @Override
    public final Response intercept(RealInterceptorChain chain) {
        BottomSheetRatingBinding request = chain.request;
        RequestBuilder builder = new RequestBuilder(request);
        // Every request gets the User-Agent header from AppEnvironment.deviceInfoKey.
        builder.header("User-Agent", AppEnvironment.deviceInfoKey);
        Response fromNetwork = chain.proceed(builder.build());

        Response networkResponse = fromNetwork.networkResponse;
        // networkResponse is null when the cache answered without a network call. That case is
        // logged as CACHE.
        String cacheName = networkResponse == null ? "CACHE" : "NETWORK";

        Log.v("CACHE", fromNetwork.request.url + " loaded from " + cacheName);
        return fromNetwork;
    }
}
