package app.tasks;

import app.adapters.AdapterListBuilder;
import app.api.HomeLiveCall;
import app.cache.AppEnvironment;
import app.core.state.SettingsLogTag;
import app.functions.LambdaBase;
import app.handlers.ButtonClickHandler;
import app.http.HttpCache;
import app.http.HttpClientBuilder;
import app.json.JsonMapper;
import app.network.ApiInterceptor;
import app.outcome.EmptyValue;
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

/**
 * One class serves six providers. The variant number, fixed by the constants below, decides what
 * invoke returns.
 */
public final class ProviderFactory extends LambdaBase implements ButtonClickHandler {
    public final int variant;
    public static final ProviderFactory CONFIG_PROVIDER=new ProviderFactory(0);
    public static final ProviderFactory CONVERTER_PROVIDER=new ProviderFactory(1);
    public static final ProviderFactory HTTP_CLIENT_PROVIDER=new ProviderFactory(2);
    public static final ProviderFactory CACHE_DIR_PROVIDER=new ProviderFactory(3);
    public static final ProviderFactory RETROFIT_PROVIDER=new ProviderFactory(4);
    public static final ProviderFactory CONVERTER_FACTORY_PROVIDER=new ProviderFactory(5);

    public ProviderFactory(int i) {
        super(0);
        this.variant = i;
    }

    /**
     * Only variant 2 adds the logging interceptor. Every other variant, including 4, gets a plain
     * client built from BASE_URL.
     */
    public final HomeLiveCall buildHttpClient() {
        switch (this.variant) {
            case 2:
                {
                    // Variant 2 adds the API interceptor to the client builder
                    ApiClientFactory factory = new ApiClientFactory(ApiConstants.BASE_URL);
                    ApiInterceptor interceptor = ApiConstants.loggingInterceptor;
                    HttpClientBuilder builder = factory.builder;
                    builder.interceptors.add(interceptor);
                    return factory.build();
                }
            default:
                return new ApiClientFactory(ApiConstants.BASE_URL).build();
        }
    }

    /**
     * Variant 1 registers only the notification-data-type adapter. Every other variant, including
     * 5, registers all nine enum adapters.
     */
    public final JsonMapper buildConverter() {
        switch (this.variant) {
            case 1:
                {
                    AdapterListBuilder adapters = new AdapterListBuilder(5);
                    adapters.add(SettingsLogTag.forEnum(ApiNotificationDataType.class, ApiNotificationDataType.SUMMARY_EVENT));
                    return new JsonMapper(adapters);
                }
            default:
                {
                    AdapterListBuilder adapters2 = new AdapterListBuilder(5);
                    adapters2.add(SettingsLogTag.forEnum(ApiErrorCode.class, ApiErrorCode.INTERNAL_ERROR));
                    adapters2.add(SettingsLogTag.forEnum(ApiGameStatus.class, ApiGameStatus.PLANNED));
                    adapters2.add(SettingsLogTag.forEnum(ApiCardType.class, ApiCardType.YELLOW));
                    adapters2.add(SettingsLogTag.forEnum(ApiGoalType.class, ApiGoalType.GOAL));
                    adapters2.add(SettingsLogTag.forEnum(ApiSmsStatus.class, ApiSmsStatus.QUEUED));
                    adapters2.add(SettingsLogTag.forEnum(ApiNotificationDataType.class, ApiNotificationDataType.SUMMARY_EVENT));
                    adapters2.add(SettingsLogTag.forEnum(ApiPlayerPosition.class, ApiPlayerPosition.UNKNOWN));
                    adapters2.add(SettingsLogTag.forEnum(ApiSummaryType.class, ApiSummaryType.GAME_GOAL));
                    adapters2.add(SettingsLogTag.forEnum(ApiUserNotificationLevel.class, ApiUserNotificationLevel.FAN));
                    return new JsonMapper(adapters2);
                }
        }
    }

    /**
     * Variants 1 and 5 both build a converter, and 2 and 4 both build a client. Variant 0 yields
     * the empty value. Any number above 5 falls through to the converter.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return EmptyValue.INSTANCE;
            case 1:
                return buildConverter();
            case 2:
                return buildHttpClient();
            case 3:
                // The cache lives in an "api" subfolder of the app cache directory, with size
                // NETWORK_CACHE_SIZE.
                return new HttpCache(new File(AppEnvironment.cacheDir, "api"), ApiConstants.NETWORK_CACHE_SIZE);
            case 4:
                return buildHttpClient();
            default:
                return buildConverter();
        }
    }
}
