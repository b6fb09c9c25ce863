/*
 * Holds a discounted bill as Gson reads it from JSON: amounts before and after discount, subtotal,
 * tax totals with a String-keyed tax map, loyalty points, menu data, sales and credits lists, and
 * the applied discounts kept as a raw JsonArray.
 */
package com.pririnex.daldazo.models

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.menu.MenuItemResponse
import java.util.ArrayList
import java.util.HashMap

data class AppliedDiscount(
    @SerializedName("cashback_message") val cashBackMessage: String?,
    @SerializedName("selecteddiscountcode") val selectedDiscountCode: String?,
    var details: String?,
    @SerializedName("billamount") val billAmount: Double?,
    val discount: Double?,
    @SerializedName("discounted_billamount") val discountedBillAmount: Double?,
    val title: String?,
    @SerializedName("loyalty_points") val loyaltyPoints: Int?,
    @SerializedName("menu_data") val menuData: MenuItemResponse?,
    @SerializedName("sub_total") val subTotal: Double?,
    @SerializedName("total_tax") val totalTax: Double?,
    @SerializedName("total") val total: Double?,
    val tax: HashMap<String, Double>,
    @SerializedName("sales_data") val salesData: ArrayList<SalesCreditsData>?,
    @SerializedName("credits_data") val creditsData: ArrayList<SalesCreditsData>?,
    @SerializedName("applied_discounts") val appliedDiscounts: JsonArray?,
    @SerializedName("extras") val extras: AppliedDiscountExtras?,
)
