/*
 * Request body that Gson serializes under the given JSON keys, carrying a base URL, the stored
 * session cookie, an order id, a restaurant id and a selected date. The cookie is read from
 * preferences once, in the constructor, so a cookie that changes later reaches this object only
 * through setCookie. The base URL starts from c_2.s(), and the order id, restaurant id and date
 * start null until the caller sets them.
 */
package com.pririnex.daldazo.models.account;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.models.BaseRequest;
import com.pririnex.daldazo.utils.AppManager;

import io.grpc.c_2;
import kotlin.jvm.internal.Intrinsics;


public final class GenericAppControllerDTO extends BaseRequest {
    @SerializedName(value = "baseurl")
    private String baseurl = c_2.s();
    @SerializedName(value = "cookie")
    private String cookie;
    @SerializedName(value = "orderid")
    private String orderid;
    @SerializedName(value = "restauarantid")
    private String restauarantid;
    @SerializedName(value = "selected_date")
    private String selected_date;

    public GenericAppControllerDTO() {
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        Context appContext = AppManager.Companion.getInstance().appContext;
        // If AppManager has no application context yet, checkNotNull throws a
        // NullPointerException, so this object can only be built after that context is set.
        Intrinsics.checkNotNull(appContext);
        this.cookie = preferenceStore.getCookie(appContext);
    }

    public final String getBaseurl() {
        return this.baseurl;
    }

    public final String getCookie() {
        return this.cookie;
    }

    public final String getOrderid() {
        return this.orderid;
    }

    public final String getRestauarantid() {
        return this.restauarantid;
    }

    public final String getSelected_date() {
        return this.selected_date;
    }

    public final void setBaseurl(String baseurl) {
        this.baseurl = baseurl;
    }

    public final void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public final void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public final void setRestauarantid(String restauarantid) {
        this.restauarantid = restauarantid;
    }

    public final void setSelected_date(String selected_date) {
        this.selected_date = selected_date;
    }
}
