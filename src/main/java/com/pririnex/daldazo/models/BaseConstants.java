package com.pririnex.daldazo.models;

import j.a_2;

public final class BaseConstants {
    private final String baseURL;
    private final String dataBaseUrl;
    private final String domainURL;

    public BaseConstants(String baseURL, String domainURL, String dataBaseUrl) {
        a_2.r(baseURL, "baseURL");
        a_2.r(domainURL, "domainURL");
        a_2.r(dataBaseUrl, "dataBaseUrl");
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
