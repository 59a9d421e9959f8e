package app.repository;

import app.network.CacheInterceptor;
import app.network.ErrorLogInterceptor;
import pg.c_2;
import pg.j_2;
import pg.m0_2;
import pg.n_2;
import pg.s0_2;
import pg.t0_2;
import pg.z_2;
import qg.a_2;
import uf.b0_2;
import uf.e_2;
import uf.h0_2;
import uf.i0_2;
import uf.i_2;
import vf.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Fabrique le client HTTP ({@link h0_2}) et le builder Retrofit ({@link s0_2}).
 *
 * <p>Configure : le cache, les délais d'attente, {@link CacheInterceptor},
 * {@link ErrorLogInterceptor} et le convertisseur JSON.
 */
public final class ApiClientFactory {

    public final h0_2 httpClient;
    public final s0_2 retrofitBuilder;

    /**
     * baseUrl must end with "/", otherwise the constructor throws IllegalArgumentException.
     */
    public ApiClientFactory(String baseUrl) {
        com.google.android.gms.internal.play_billing.v_2.h("baseUrl", baseUrl);

        h0_2 httpBuilder = new h0_2();
        httpBuilder.k = (i_2) ApiConstants.homeFlow.getValue();
        TimeUnit unit = TimeUnit.SECONDS;
        com.google.android.gms.internal.play_billing.v_2.h("unit", unit);
        httpBuilder.s_2 = b_2.b(unit);
        httpBuilder.t = b_2.b(unit);
        httpBuilder.u = b_2.b(unit);
        httpBuilder.c.add(new CacheInterceptor());
        ErrorLogInterceptor interceptor = ApiConstants.interceptor;
        com.google.android.gms.internal.play_billing.v_2.h("interceptor", interceptor);
        httpBuilder.c.add(interceptor);
        this.httpClient = httpBuilder;

        s0_2 retrofitBuilder = new s0_2();
        b0_2 parsedBaseUrl = e_2.g(baseUrl);
        List segments = parsedBaseUrl.f;
        // The last path segment is empty only for a trailing slash. For example, ".../v1/" gives
        // [v1, ""] and passes, while ".../v1" gives [v1] and throws.
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + parsedBaseUrl);
        }
        retrofitBuilder.b = parsedBaseUrl;
        Object apiConverterFactory = ApiConstants.mediaFlow.getValue();
        com.google.android.gms.internal.play_billing.v_2.g("getValue(...)", apiConverterFactory);
        zb.b0_2 mediaType = (zb.b0_2) apiConverterFactory;
        a_2 jsonConverter = new a_2(mediaType);
        retrofitBuilder.c.add(jsonConverter);
        this.retrofitBuilder = retrofitBuilder;
    }

    /**
     * Construit le {@link t0_2} à partir des composants de cette fabrique.
     */
    public final t0_2 build() {
        h0_2 httpBuilder = this.httpClient;
        // getClass() is called only so that a null field fails here with NullPointerException.
        httpBuilder.getClass();
        i0_2 httpClient = new i0_2(httpBuilder);

        s0_2 builder = this.retrofitBuilder;
        builder.getClass();
        if (builder.b == null) {
            throw new IllegalStateException("Base URL required.");
        }

        m0_2 platform = builder.a;
        Executor callbackExecutor = platform.a();
        ArrayList callAdapterFactories = new ArrayList(builder.d);
        n_2 defaultCallAdapter = new n_2(callbackExecutor);
        // i is 1 when platform.a is set. It puts j_2.a ahead of the default call adapter and
        // appends z_2.a after the configured converters.
        int i = platform.a ? 1 : 0;
        callAdapterFactories.addAll(i != 0 ? Arrays.asList(new pg.e_2[]{j_2.a, defaultCallAdapter}) : Collections.singletonList(defaultCallAdapter));

        ArrayList converterFactories = builder.c;
        // The capacity counts c_2, the configured converters and z_2.a when i is 1. With one JSON
        // converter, that gives 2 or 3 entries.
        ArrayList allConverterFactories = new ArrayList(converterFactories.size() + 1 + i);
        // c_2 is placed ahead of the configured JSON converter, so it is consulted first.
        allConverterFactories.add(new c_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(i != 0 ? Collections.singletonList(z_2.a) : Collections.emptyList());

        // Both lists are local and wrapped read-only, so the built t0_2 keeps a fixed set of
        // factories.
        return new t0_2(httpClient, builder.b, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(callAdapterFactories));
    }
}
