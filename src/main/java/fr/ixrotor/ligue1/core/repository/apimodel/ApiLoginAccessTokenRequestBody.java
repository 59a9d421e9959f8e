/*
 * Login body: Moshi writes the token under "token" and the access kind's string under "type".
 */
package fr.ixrotor.ligue1.core.repository.apimodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.android.gms.internal.play_billing.v_2;

import com.squareup.moshi.Json;

public final class ApiLoginAccessTokenRequestBody {
    @Json(name = "token")
    private final String accessToken;
    @Json(name = "type")
    private final String accessType;

    // Default-arguments constructor: bit 2 of the mask leaves the token null.
    public ApiLoginAccessTokenRequestBody(ApiAccessType access, String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 2 the str argument is ignored and the token is null; with mask 0, str is
        // passed through.
        this(access, (mask & 2) != 0 ? null : str);
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getAccessType() {
        return this.accessType;
    }

    public ApiLoginAccessTokenRequestBody(ApiAccessType apiAccessType, String accessToken) {
        v_2.h("apiAccessType", apiAccessType);
        this.accessToken = accessToken;
        // Only the enum's string is kept: FREEBOX is stored as "oauth_freebox", so getAccessType
        // never returns the enum.
        this.accessType = apiAccessType.getType();
    }
}
