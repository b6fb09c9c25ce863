/*
 * Request that carries a link id and a cookie beside BaseRequest's shared fields. Neither field
 * has a SerializedName annotation.
 */
package com.pririnex.daldazo.models;

import kotlin.jvm.internal.Intrinsics;


public final class LinkedSodexoRequest extends BaseRequest {

    private String linkid;
    private String cookie;

    /**
     * Only the cookie is checked for null. linkid may be null, both here and through setLinkid.
     */
    public LinkedSodexoRequest(String linkid, String cookie) {
        Intrinsics.checkNotNullParameter(cookie, "cookie");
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
        Intrinsics.checkNotNullParameter(cookie, "<set-?>");
        this.cookie = cookie;
    }

    public final void setLinkid(String linkid) {
        this.linkid = linkid;
    }
}
