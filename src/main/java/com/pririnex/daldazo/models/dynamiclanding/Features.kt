/*
 * Gson model of app feature switches and nested settings, with every field nullable. Several
 * parameters lack defaults, so there is no no-arg constructor, and Gson allocates instances
 * without running the constructor, which means a missing key leaves even the false-defaulted
 * fields null.
 */
package com.pririnex.daldazo.models.dynamiclanding

import com.google.gson.annotations.SerializedName

data class Features(
    @SerializedName("show_pending_orders_count") val showPendingOrdersCount: Boolean? = false,
    @SerializedName("geolocation_enabled") var geoLocationEnabled: Boolean?,
    @SerializedName("geolocation") var geoLocation: GeoLocation?,
    @SerializedName("loyalty_and_promotions") var loyaltyAndPromotions: Boolean?,
    @SerializedName("list_foodcourts_always") val listFoodCourtsAlways: Boolean?,
    @SerializedName("order_qr_refresh") val orderQRRefresh: OrderQRRefresh?,
    @SerializedName("place_order_qr") val placeOrderQR: PlaceOrderQR?,
    @SerializedName("guest_checkout") var guestCheckout: Boolean?,
    @SerializedName("minimum_delivery_amount") val minimumDeliveryAmount: MinimumDeliveryAmount?,
    @SerializedName("enable_favourites") val enablefavourites: Boolean? = false
)
