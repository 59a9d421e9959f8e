/*
 * Supplies the pieces of the API stack as zero-argument Kotlin functions, one static instance per
 * variant. The pieces are a no-op config step, Moshi converters with enum fallbacks, Retrofit
 * instances and an on-disk HTTP cache. invoke dispatches on variant, and two variants each share a
 * builder method that branches again internally on the same variant. Each call builds a new
 * object; nothing is cached here.
 */
package app.tasks;

import com.squareup.moshi.Moshi;
import retrofit2.Retrofit;
import app.cache.AppEnvironment;
import com.squareup.moshi.adapters.EnumJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import kotlin.Unit;
import app.repository.ApiClientFactory;
import app.repository.ApiConstants;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiCardType;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiErrorCode;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGameStatus;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiGoalType;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiNotificationDataType;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiPlayerPosition;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSmsStatus;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiSummaryType;
import fr.ixrotor.ligue1.core.repository.apimodel.ApiUserNotificationLevel;

import java.io.File;

public final class ProviderFactory extends Lambda implements Function0 {
    /**
     * invoke returns, by variant: 0 returns Unit, 1 a Moshi with only the notification-type
     * adapter, 2 a Retrofit with the logging interceptor, 3 a Cache, 4 a Retrofit without the
     * interceptor, and any other value the full Moshi.
     */
    public final int variant;
    public static final ProviderFactory CONFIG_PROVIDER=new ProviderFactory(0);
    public static final ProviderFactory CONVERTER_PROVIDER=new ProviderFactory(1);
    public static final ProviderFactory HTTP_CLIENT_PROVIDER=new ProviderFactory(2);
    public static final ProviderFactory CACHE_DIR_PROVIDER=new ProviderFactory(3);
    public static final ProviderFactory RETROFIT_PROVIDER=new ProviderFactory(4);
    public static final ProviderFactory CONVERTER_FACTORY_PROVIDER=new ProviderFactory(5);

    public ProviderFactory(int i) {
        // The 0 passed to Lambda is the arity, matching Function0's no-argument invoke.
        super(0);
        this.variant = i;
    }

    /**
     * Both branches build from an ApiClientFactory on BASE_URL. Only variant 2 changes the
     * factory's client builder first, so variant 4 reaches the default branch.
     */
    public final Retrofit buildHttpClient() {
        switch (this.variant) {
            case 2:
                {
                    // Variant 2 adds the API interceptor to the client builder
                    ApiClientFactory factory = new ApiClientFactory(ApiConstants.BASE_URL);
                    Interceptor interceptor = ApiConstants.loggingInterceptor;
                    OkHttpClient.Builder builder = factory.httpClient;
                    // The interceptor goes onto the factory's own builder before build is called.
                    builder.addInterceptor(interceptor);
                    return factory.build();
                }
            default:
                return new ApiClientFactory(ApiConstants.BASE_URL).build();
        }
    }

    /**
     * Variant 1 registers one enum adapter. Every other variant registers nine, including that
     * same notification adapter.
     */
    public final Moshi buildConverter() {
        switch (this.variant) {
            case 1:
                {
                    Moshi.Builder adapters = new Moshi.Builder();
                    // withUnknownFallback turns an unrecognised JSON string into the fallback
                    // constant instead of throwing; for example, an unknown notification type
                    // decodes as SUMMARY_EVENT. nullSafe lets JSON null decode as null.
                    adapters.add(ApiNotificationDataType.class, EnumJsonAdapter.create(ApiNotificationDataType.class).withUnknownFallback(ApiNotificationDataType.SUMMARY_EVENT).nullSafe());
                    // Moshi consults adapters in the order they were added, so the explicit enum
                    // adapters win over the reflective Kotlin factory for those types.
                    return adapters.add(new KotlinJsonAdapterFactory()).build();
                }
            default:
                {
                    Moshi.Builder adapters2 = new Moshi.Builder();
                    // Each enum has its own fallback. An unknown error code becomes
                    // INTERNAL_ERROR, an unknown game status PLANNED, and an unknown position
                    // UNKNOWN.
                    adapters2.add(ApiErrorCode.class, EnumJsonAdapter.create(ApiErrorCode.class).withUnknownFallback(ApiErrorCode.INTERNAL_ERROR).nullSafe());
                    adapters2.add(ApiGameStatus.class, EnumJsonAdapter.create(ApiGameStatus.class).withUnknownFallback(ApiGameStatus.PLANNED).nullSafe());
                    adapters2.add(ApiCardType.class, EnumJsonAdapter.create(ApiCardType.class).withUnknownFallback(ApiCardType.YELLOW).nullSafe());
                    adapters2.add(ApiGoalType.class, EnumJsonAdapter.create(ApiGoalType.class).withUnknownFallback(ApiGoalType.GOAL).nullSafe());
                    adapters2.add(ApiSmsStatus.class, EnumJsonAdapter.create(ApiSmsStatus.class).withUnknownFallback(ApiSmsStatus.QUEUED).nullSafe());
                    adapters2.add(ApiNotificationDataType.class, EnumJsonAdapter.create(ApiNotificationDataType.class).withUnknownFallback(ApiNotificationDataType.SUMMARY_EVENT).nullSafe());
                    adapters2.add(ApiPlayerPosition.class, EnumJsonAdapter.create(ApiPlayerPosition.class).withUnknownFallback(ApiPlayerPosition.UNKNOWN).nullSafe());
                    adapters2.add(ApiSummaryType.class, EnumJsonAdapter.create(ApiSummaryType.class).withUnknownFallback(ApiSummaryType.GAME_GOAL).nullSafe());
                    adapters2.add(ApiUserNotificationLevel.class, EnumJsonAdapter.create(ApiUserNotificationLevel.class).withUnknownFallback(ApiUserNotificationLevel.FAN).nullSafe());
                    return adapters2.add(new KotlinJsonAdapterFactory()).build();
                }
        }
    }

    @Override
    public final Object invoke() {
        // Variants 2 and 4 both call buildHttpClient, and 1 and default both call buildConverter;
        // the builder method then tells the two apart by variant.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return buildConverter();
            case 2:
                return buildHttpClient();
            case 3:
                // The cache lives in an "api" subdirectory of AppEnvironment.cacheDir, capped at
                // NETWORK_CACHE_SIZE bytes. A new Cache object is created on every call.
                return new Cache(new File(AppEnvironment.cacheDir, "api"), ApiConstants.NETWORK_CACHE_SIZE);
            case 4:
                return buildHttpClient();
            default:
                return buildConverter();
        }
    }
}
