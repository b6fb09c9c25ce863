/*
 * Body of a request to resend an OTP, carrying user, location and app ids, the kinds of field to
 * resend and an auth_info map. The annotations map the camel-case properties to the lowercase and
 * underscored JSON keys.
 */
package com.pririnex.daldazo.models.location

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class ResendOtpRequest(

    @SerializedName("userid")
    val userId: String? = null,

    @SerializedName("locationid")
    val locationId: String? = null,

    @SerializedName("type")
    val fieldType: List<String>,

    @SerializedName("appid")
    val appId: String? = null,

    @SerializedName("auth_info")
    val authInfo: HashMap<String, String>
) {
    /**
     * Lets callers pass one ResendOtpType, which is turned into a one-item list of its toString
     * value.
     */
    constructor(
        userId: String?,
        locationId: String?,
        fieldType: ResendOtpType,
        appId: String? = null,
        authInfo: HashMap<String, String>
    ) : this(
        userId = userId,
        locationId = locationId,
        fieldType = listOf(fieldType.toString()),
        appId = appId,
        authInfo = authInfo
    )
}
