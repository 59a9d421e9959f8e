/*
 * Error codes the API returns, mapped by Moshi from each @Json string to its constant; for example
 * "geo_blocked" becomes GEO_BLOCKED and "expired_token" becomes EXPIRED_TOKEN.
 */
package fr.ixrotor.ligue1.core.repository.apimodel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.squareup.moshi.Json;

public enum ApiErrorCode {
    @Json(name = "internal_error")
    INTERNAL_ERROR,
    @Json(name = "invalid_request")
    INVALID_REQUEST,
    @Json(name = "bad_phone_country_code")
    BAD_PHONE_COUNTRY_CODE,
    @Json(name = "not_mobile_phone")
    NOT_MOBILE_PHONE,
    @Json(name = "rate_limited")
    RATE_LIMITED,
    @Json(name = "bad_sms_code")
    BAD_SMS_CODE,
    @Json(name = "too_many_bad_codes")
    TOO_MANY_BAD_CODES,
    @Json(name = "expired_challenge")
    EXPIRED_CHALLENGE,
    @Json(name = "unauthorized")
    UNAUTHORIZED,
    @Json(name = "bad_origin_network")
    BAD_ORIGIN_NETWORK,
    @Json(name = "expired_token")
    EXPIRED_TOKEN,
    @Json(name = "invalid_token")
    INVALID_TOKEN,
    @Json(name = "invalid_subscription")
    INVALID_SUBSCRIPTION,
    @Json(name = "already_subscribed")
    ALREADY_SUBSCRIBED,
    @Json(name = "need_subscription")
    NEED_SUBSCRIPTION,
    @Json(name = "expired_content")
    EXPIRED_CONTENT,
    @Json(name = "geo_blocked")
    GEO_BLOCKED,
    @Json(name = "vpn_blocked")
    VPN_BLOCKED;

    /**
     * Built once from values(), so getEntries returns the same list in declaration order.
     */
    private static final EnumEntries<ApiErrorCode> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ApiErrorCode> getEntries() {
        return entries;
    }
}
