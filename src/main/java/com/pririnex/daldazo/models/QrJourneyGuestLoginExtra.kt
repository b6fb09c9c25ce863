/*
 * Describes the JSON payload of extra data carried with a QR guest login, mapped field by field by
 * Gson through the SerializedName keys; every property is nullable, so any key may be absent from
 * the payload.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName

/**
 * Embedded as the extras field of QrJourneyGuestLoginResponseDto.
 */
data class QrJourneyGuestLoginExtra(
    @SerializedName("extras")val flowExtrasDto: FlowExtra?,
    @SerializedName("foodcourtid")val foodCourtId: String?,
    @SerializedName("preorder")val preOrder: Boolean?,
    @SerializedName("preordertype")val preOrderType: String?,
    @SerializedName("restaurantidlist")val restaurantIdList: ArrayList<String>?,
    @SerializedName("action") val action: String?,
    @SerializedName("foodcourt") val foodCourt: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("default_cart_options") val defaultCartOptions: HashMap<String, String>?,
    @SerializedName("sender") val sender: String?,
    @SerializedName("appversion") val appVersion: String?,
    @SerializedName("appid") val appId: String?,
    @SerializedName("os") val os: String?,
    @SerializedName("pushid") val pushId: String?
)
