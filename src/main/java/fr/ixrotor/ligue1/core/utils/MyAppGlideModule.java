/*
 * Configures Glide for the app. registerComponents sends Glide's URL image fetches through an
 * OkHttp client that carries a CacheInterceptor. applyOptions sets the default request options and
 * sizes the memory cache, disk cache and bitmap pool from CacheSizes.
 */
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


import okhttp3.OkHttpClient;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public final void registerComponents(final Context context, Glide glide, Registry registry) {
        v_2.h("glide", glide);
        OkHttpClient.Builder exo2HttpClientBuilder = new OkHttpClient.Builder();
        CacheInterceptor cacheInterceptor = new CacheInterceptor();
        // Added as an application interceptor, so it sees each request once, before OkHttp's own
        // caching and network steps.
        exo2HttpClientBuilder.interceptors().add(cacheInterceptor);
        OkHttpClient exo2HttpClient = new OkHttpClient(exo2HttpClientBuilder);
        // Replacing the GlideUrl-to-InputStream loader sends every remote URL Glide loads through
        // exo2HttpClient instead of Glide's default URL fetcher.
        registry.replace(com.bumptech.glide.load.model.GlideUrl.class, java.io.InputStream.class, new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(exo2HttpClient));

    }

    @Override
    public final void applyOptions(final Context context, GlideBuilder builder) {
        v_2.h("context", context);

        // DiskCacheStrategy.ALL keeps both the downloaded source data and the decoded, transformed
        // results on disk.
        com.bumptech.glide.request.BaseRequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        // The cast keeps only the low 16 bits of the clock: 70000 ms becomes 70000 - 65536 = 4464.
        // The signature therefore usually differs between process starts, and it becomes part of
        // the cache key of every request that uses these defaults.
        short s = (short) System.currentTimeMillis();
        requestOptions.signature(new com.bumptech.glide.signature.ObjectKey(s));
        builder.setDefaultRequestOptions((RequestOptions) requestOptions);
        // All three sizes come from CacheSizes, and these Glide classes read them as byte counts.
        builder.setMemoryCache(new LruResourceCache(CacheSizes.IMAGE_MEMORY_CACHE_SIZE.longValue()));
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, CacheSizes.IMAGE_DISK_CACHE_SIZE.longValue()));
        builder.setBitmapPool(new LruBitmapPool(CacheSizes.IMAGE_BITMAP_POOL_CACHE_SIZE.longValue()));
    }
}
