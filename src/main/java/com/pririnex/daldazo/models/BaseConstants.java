/*
 * Bundles three URL strings that are fixed at construction, each checked for null, and exposes
 * them through getters.
 */
package com.pririnex.daldazo.models;

import kotlin.jvm.internal.Intrinsics;


public final class BaseConstants {
    private final String baseURL;
    private final String dataBaseUrl;
    private final String domainURL;

    /**
     * The parameter order is baseURL, domainURL, dataBaseUrl, which differs from the field
     * declaration order. Positional callers must follow this order or the values end up swapped.
     */
    public BaseConstants(String baseURL, String domainURL, String dataBaseUrl) {
        Intrinsics.checkNotNullParameter(baseURL, "baseURL");
        Intrinsics.checkNotNullParameter(domainURL, "domainURL");
        Intrinsics.checkNotNullParameter(dataBaseUrl, "dataBaseUrl");
        this.baseURL = baseURL;
        this.domainURL = domainURL;
        this.dataBaseUrl = dataBaseUrl;
    }

    public final String getBaseURL() {
        return this.baseURL;
    }

    public final String getDataBaseUrl() {
        return this.dataBaseUrl;
    }

    public final String getDomainURL() {
        return this.domainURL;
    }
}
