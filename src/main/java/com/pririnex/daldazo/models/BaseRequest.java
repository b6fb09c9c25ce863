/*
 * Base class for request bodies. Its constructor fills the fields every request shares from the
 * device locale and the AppManager singleton, and Gson serializes them together with each
 * subclass's fields under the annotated keys. Because these values are read when the object is
 * built, a request reflects the locale and app state at construction time, not at send time.
 * sender, os, countryCode, appid and appversion are final; action, lang, location, foodcourt and
 * ssoAction can be changed through setters.
 */
package com.pririnex.daldazo.models;

import android.support.v4.media.f_2;

import com.google.gson.annotations.SerializedName;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;


import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class BaseRequest {

    @SerializedName("action")
    private String action = "default";

    @SerializedName("sender")
    private final String sender = "app";

    @SerializedName("lang")
    private String lang;

    @SerializedName("country")
    private final String countryCode;

    @SerializedName("location")
    private String location;

    /**
     * Has no initial value, so it stays null until setSsoAction is called.
     */
    @SerializedName("sso_action")
    private String ssoAction;
    @SerializedName("os")
    private final String os = "android";
    @SerializedName("foodcourt")
    private String foodcourt;
    @SerializedName("appid")
    private final String appid;
    @SerializedName("appversion")
    private final int appversion;

    public BaseRequest() {
        // Language tag such as "en-IN"; the country part is left out when the country is blank.
        String language = Locale.getDefault().getLanguage();
        String countrySuffix = f_2.B("-", Locale.getDefault().getCountry());
        String country = Locale.getDefault().getCountry();
        if (country == null || StringsKt.isBlank(country)) {
            countrySuffix = null;
        }
        // A null suffix is replaced by "", so lang is never built from a null suffix.
        this.lang = f_2.g(language, countrySuffix == null ? "" : countrySuffix);
        String countryCode = Locale.getDefault().getCountry();
        // Throws if getCountry returns null, so countryCode is never null.
        Intrinsics.checkNotNullExpressionValue(countryCode, "getCountry(...)");
        this.countryCode = countryCode;
        // Prefers pendingOrderType when it is non-null and non-empty. Otherwise it uses the
        // current location's id, or "" when no location is set. For example, a pendingOrderType of
        // "" with a location id of "L1" gives "L1".
        this.location = AppManager.Companion.getInstance().pendingOrderType != null && AppManager.Companion.getInstance().pendingOrderType.length() != 0 ? AppManager.Companion.getInstance().pendingOrderType : (AppManager.Companion.getInstance().location != null ? AppManager.Companion.getInstance().location.getLocationid() : "");
        // Copied as is, so this is null when AppManager holds no current food court.
        this.foodcourt = AppManager.Companion.getInstance().currentFoodCourt;
        this.appid = AppUtils.getAppId();
        // Every request carries this same value; the field is final and has no setter.
        this.appversion = 69;
    }

    public String getAction() {
        return this.action;
    }

    public final String getAppid() {
        return this.appid;
    }

    public final int getAppversion() {
        return this.appversion;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getFoodcourt() {
        return this.foodcourt;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getOs() {
        return this.os;
    }

    public final String getSender() {
        return this.sender;
    }

    public final String getSsoAction() {
        return this.ssoAction;
    }

    /**
     * Not final, unlike most members here, so a subclass can override how action is set.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public final void setFoodcourt(String foodcourt) {
        this.foodcourt = foodcourt;
    }

    public final void setLang(String lang) {
        Intrinsics.checkNotNullParameter(lang, "<set-?>");
        this.lang = lang;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final void setSsoAction(String ssoAction) {
        this.ssoAction = ssoAction;
    }
}
