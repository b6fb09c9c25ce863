package com.pririnex.daldazo.models;

import j.a_2;

public final class LinkedSodexoRequest extends BaseRequest {

    private String linkid;
    private String cookie;

    public LinkedSodexoRequest(String linkid, String cookie) {
        a_2.r(cookie, "cookie");
        this.linkid = linkid;
        this.cookie = cookie;
    }

    public final String getCookie() {
        return this.cookie;
    }

    public final String getLinkid() {
        return this.linkid;
    }

    public final void setCookie(String cookie) {
        a_2.r(cookie, "<set-?>");
        this.cookie = cookie;
    }

    public final void setLinkid(String linkid) {
        this.linkid = linkid;
    }
}
