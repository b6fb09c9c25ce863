/*
 * Plain country record holding a code, a dialling code and a name. Its getters join these fields
 * into display labels.
 */
package com.pririnex.daldazo.models.location;

import android.support.v4.media.f_2;

import androidx.annotation.Keep;

@Keep
public final class Country {
    private String code;
    private String mobileCode;
    private String name;

    public final String getCode() {
        return this.code;
    }

    public final String getMobileCode() {
        return this.mobileCode;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNameWithCode() {
        return f_2.i(this.name, " (", this.code, ")");
    }

    /**
     * For example, name Spain, code ES and mobileCode 34 give "Spain (ES) (+34)". The plus sign is
     * added here, so a stored "+34" would show as "(++34)", and a null field prints as "null".
     */
    public final String getNameWithCodeAndMobileNumber() {
        return this.name + " (" + this.code + ") (+" + this.mobileCode + ")";
    }

    public final String getNamewithMobileNumber() {
        return f_2.i(this.name, " (+", this.mobileCode, ")");
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
