package fr.ixrotor.ligue1.core.repository.apimodel;

import common.EventNames;

import enums.EnumEntryList;

import json.JsonName;

public enum ApiErrorCode {
    @JsonName(name = "internal_error")
    INTERNAL_ERROR,
    @JsonName(name = "invalid_request")
    INVALID_REQUEST,
    @JsonName(name = "bad_phone_country_code")
    BAD_PHONE_COUNTRY_CODE,
    @JsonName(name = "not_mobile_phone")
    NOT_MOBILE_PHONE,
    @JsonName(name = "rate_limited")
    RATE_LIMITED,
    @JsonName(name = "bad_sms_code")
    BAD_SMS_CODE,
    @JsonName(name = "too_many_bad_codes")
    TOO_MANY_BAD_CODES,
    @JsonName(name = "expired_challenge")
    EXPIRED_CHALLENGE,
    @JsonName(name = "unauthorized")
    UNAUTHORIZED,
    @JsonName(name = "bad_origin_network")
    BAD_ORIGIN_NETWORK,
    @JsonName(name = "expired_token")
    EXPIRED_TOKEN,
    @JsonName(name = "invalid_token")
    INVALID_TOKEN,
    @JsonName(name = "invalid_subscription")
    INVALID_SUBSCRIPTION,
    @JsonName(name = "already_subscribed")
    ALREADY_SUBSCRIBED,
    @JsonName(name = "need_subscription")
    NEED_SUBSCRIPTION,
    @JsonName(name = "expired_content")
    EXPIRED_CONTENT,
    @JsonName(name = "geo_blocked")
    GEO_BLOCKED,
    @JsonName(name = "vpn_blocked")
    VPN_BLOCKED;

    private static final EnumEntryList<ApiErrorCode> entries = EventNames.enumEntries(values());

    public static EnumEntryList<ApiErrorCode> getEntries() {
        return entries;
    }
}
