/*
 * Account access kinds, each carrying the string sent as the login request's type; for example
 * PHONE gives "phone_number".
 */
package fr.ixrotor.ligue1.core.repository.apimodel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ApiAccessType {
    FREEBOX("oauth_freebox"),
    FREEMOBILE("oauth_freemobile"),
    FREECARAIBE("oauth_freecaraibe"),
    LEQUIPE("oauth_lequipe"),
    PHONE("phone_number"),
    IP("ip");

    /**
     * Created once from values(), in declaration order.
     */
    private static final EnumEntries<ApiAccessType> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Read by ApiLoginAccessTokenRequestBody, which stores this string rather than the constant.
     */
    private final String type;

    ApiAccessType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    public static EnumEntries<ApiAccessType> getEntries() {
        return entries;
    }
}
