/*
 * OAuth providers, each holding the string passed to ApiOauthUrlRequestBody; FREE_CARAIBE gives
 * "free_caraibe".
 */
package fr.ixrotor.ligue1.core.repository.apimodel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ApiProvider {
    FREEBOX("freebox"),
    FREE_MOBILE("free_mobile"),
    FREE_CARAIBE("free_caraibe");

    private static final EnumEntries<ApiProvider> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Returned as-is by getProvider.
     */
    private final String provider;

    ApiProvider(String provider) {
        this.provider = provider;
    }

    public final String getProvider() {
        return this.provider;
    }

    public static EnumEntries<ApiProvider> getEntries() {
        return entries;
    }
}
