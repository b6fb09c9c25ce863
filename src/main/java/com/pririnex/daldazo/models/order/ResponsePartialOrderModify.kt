/*
 * Gson-mapped result holding refund totals, the split by payment source, refunded food lines, and
 * two RefundBalance snapshots taken from the opening_balance and closing_balance keys.
 */
package com.pririnex.daldazo.models.order

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.account.Foodorderlist

/**
 * refund_details is kept as an untyped JsonObject rather than bound to a model class.
 */
data class ResponsePartialOrderModify(
    @SerializedName("refund_details")
    val refund_details : JsonObject,
    @SerializedName("refunded_paymentsplit")
    val refundPaymentSplit: RefundPaymentSplit,
    @SerializedName("total_refunded")
    val total_refunded : Double,
    @SerializedName("refunded_foodorderedlist")
    val foodOrderedList: List<Foodorderlist>,
    @SerializedName("opening_balance")
    val openingBalance: RefundBalance,
    @SerializedName("closing_balance")
    val closing_balance: RefundBalance,
    @SerializedName("is_success")
    val isSuccess: Boolean,
)
