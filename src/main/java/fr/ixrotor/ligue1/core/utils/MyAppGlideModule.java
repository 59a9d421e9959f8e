package fr.ixrotor.ligue1.core.utils;

import android.content.Context;

import app.cache.CacheSizes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.google.android.gms.internal.play_billing.v_2;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.request.RequestOptions;

import app.network.CacheInterceptor;

import u2.p_2;

import uf.h0_2;
import okhttp3.OkHttpClient;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public final void f(final Context context, Glide glide, Registry registry) {
        v_2.h("glide", glide);
        h0_2 exo2HttpClientBuilder = new h0_2();
        CacheInterceptor cacheInterceptor = new CacheInterceptor();
        // The interceptor is added to the builder before the client is built, so every request
        // made through the client registered below passes through it.
        exo2HttpClientBuilder.c.add(cacheInterceptor);
        OkHttpClient exo2HttpClient = new OkHttpClient(exo2HttpClientBuilder);
        registry.i(new r2.b_2(exo2HttpClient));

    }

    @Override
    public final void g(final Context context, GlideBuilder builder) {
        v_2.h("context", context);

        com.bumptech.glide.request.BaseRequestOptions requestOptions = new RequestOptions()
                .d(p_2.a);
        short s = (short) System.currentTimeMillis();
        requestOptions.o(new com.bumptech.glide.signature.ObjectKey(s));
        // The memory cache, disk cache and bitmap pool all take their sizes from CacheSizes, so
        // tune them there rather than here.
        builder.f = new LruResourceCache(CacheSizes.IMAGE_MEMORY_CACHE_SIZE.longValue());
        builder.i = new w2.d_2(CacheSizes.IMAGE_DISK_CACHE_SIZE.longValue(), context);
        builder.d = new LruBitmapPool(CacheSizes.IMAGE_BITMAP_POOL_CACHE_SIZE.longValue());
    }
}
