/*
 * Gson model of alert extras: optional redirect flags, a string-to-int map under ofs_info, and a
 * restaurant id.
 */
package com.pririnex.daldazo.models.order

import com.google.gson.annotations.SerializedName

data class AlertExtras(
    @SerializedName("redirect_to_cartsummary") val redirectToCartSummary: Boolean?,
    @SerializedName("redirect_to_home") val redirectToHome: Boolean?,
    @SerializedName("ofs_info") var ofsInfo: HashMap<String, Int>?,
    @SerializedName("restaurantid") var restaurantid: String?
)
