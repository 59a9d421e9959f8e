package app.repository;

import app.network.CacheInterceptor;
import app.network.ErrorLogInterceptor;
import com.squareup.moshi.Moshi;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Fabrique le client HTTP ({@link OkHttpClient.Builder}) et le builder Retrofit ({@link Retrofit.Builder}).
 *
 * <p>Configure : le cache, les délais d'attente, {@link CacheInterceptor},
 * {@link ErrorLogInterceptor} et le convertisseur JSON.
 */
public final class ApiClientFactory {

    public final OkHttpClient.Builder httpClient;
    public final Retrofit.Builder retrofitBuilder;

    /**
     * baseUrl must end with "/", otherwise the constructor throws IllegalArgumentException.
     */
    public ApiClientFactory(String baseUrl) {
        com.google.android.gms.internal.play_billing.v_2.h("baseUrl", baseUrl);

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.cache((Cache) ApiConstants.homeFlow.getValue());
        TimeUnit unit = TimeUnit.SECONDS;
        com.google.android.gms.internal.play_billing.v_2.h("unit", unit);
        httpBuilder.connectTimeout(30, unit);
        httpBuilder.readTimeout(30, unit);
        httpBuilder.writeTimeout(30, unit);
        httpBuilder.addInterceptor(new CacheInterceptor());
        ErrorLogInterceptor interceptor = ApiConstants.interceptor;
        com.google.android.gms.internal.play_billing.v_2.h("interceptor", interceptor);
        httpBuilder.addInterceptor(interceptor);
        this.httpClient = httpBuilder;

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        HttpUrl parsedBaseUrl = HttpUrl.get(baseUrl);
        List segments = parsedBaseUrl.pathSegments();
        // The last path segment is empty only for a trailing slash. For example, ".../v1/" gives
        // [v1, ""] and passes, while ".../v1" gives [v1] and throws.
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + parsedBaseUrl);
        }
        retrofitBuilder.baseUrl(parsedBaseUrl);
        Object apiConverterFactory = ApiConstants.mediaFlow.getValue();
        com.google.android.gms.internal.play_billing.v_2.g("getValue(...)", apiConverterFactory);
        Moshi mediaType = (Moshi) apiConverterFactory;
        MoshiConverterFactory jsonConverter = MoshiConverterFactory.create(mediaType);
        retrofitBuilder.addConverterFactory(jsonConverter);
        this.retrofitBuilder = retrofitBuilder;
    }

    /**
     * Construit le {@link Retrofit} à partir des composants de cette fabrique.
     */
    public final Retrofit build() {
        OkHttpClient.Builder httpBuilder = this.httpClient;
        // getClass() is called only so that a null field fails here with NullPointerException.
        httpBuilder.getClass();
        OkHttpClient httpClient = httpBuilder.build();

        Retrofit.Builder builder = this.retrofitBuilder;
        builder.getClass();
        // Retrofit.Builder.build() adds the platform's default call adapters and converters, and
        // throws "Base URL required." when no base URL was set.
        return builder.client(httpClient).build();
    }
}
