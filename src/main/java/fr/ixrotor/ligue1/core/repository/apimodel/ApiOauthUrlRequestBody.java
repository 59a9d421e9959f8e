/*
 * Request body holding one provider string taken from an ApiProvider; FREE_MOBILE gives
 * "free_mobile".
 */
package fr.ixrotor.ligue1.core.repository.apimodel;

import com.google.android.gms.internal.play_billing.v_2;

public final class ApiOauthUrlRequestBody {
    private final String provider;

    public ApiOauthUrlRequestBody(ApiProvider apiProvider) {
        v_2.h("apiProvider", apiProvider);
        this.provider = apiProvider.getProvider();
    }

    public String getProvider() {
        return this.provider;
    }
}
