/*
 * Carries the result of a checkout, with its bill details, order status and message, order IDs, QR
 * codes, payment identifiers and parameters, sales, credit and payment records, and per-order
 * details keyed by string. Gson fills it from JSON. Properties without @SerializedName map to JSON
 * keys of the same lowercase name.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.food_stamp.FoodStamp
import com.pririnex.daldazo.models.ordersandslots.OrderCartOption
import com.pririnex.daldazo.models.ordersandslots.QRCode
import com.pririnex.daldazo.models.payment.BillDetails
import com.pririnex.daldazo.utils.AppManager

import java.util.ArrayList
import java.util.HashMap

/**
 * Several parameters have no default, so the class has no no-argument constructor. The defaults
 * for showCafePass (false) and time therefore apply only when Kotlin code calls the constructor.
 * time then reads AppManager's cached food court name once, at construction.
 */
data class CheckOutOrderExtras(
    var billdetails: BillDetails?,
    var orderstatus: String?,
    var successmsg: String?,
    var notetokitchen: String?,
    val orderdetails: HashMap<String, CheckOutOrderDetail>?,
    val orderids: ArrayList<String>?,
    var codes: ArrayList<QRCode>?,
    val paymentid: ArrayList<String>?,
    @SerializedName("show_cafe_pass") val showCafePass:Boolean? = false,
    @SerializedName("sodexo_paymentid") val sodexoPaymentID:String?,
    val alert:UnifiedAlert?,
    val sodexoparams: HashMap<String, String>?,
    val pgparams: HashMap<String, Any>?,
    var paymentparams: HashMap<String, Any>?,
    @SerializedName("extra_cartoptions") val extraCartOptions:ArrayList<ExtraCartOption>?,
    @SerializedName("restaurantid") var restaurantID: String? = null,
    @SerializedName("sales_data") val salesData:ArrayList<SalesCreditsData>?,
    @SerializedName("credits_data") val creditsData:ArrayList<SalesCreditsData>?,
    @SerializedName("payments_data") val paymentsData:ArrayList<SalesCreditsData>?,
    @SerializedName("multi_preorder_current_date") val multiPreorderCurrentDate : String? = null,
    @SerializedName("foodstamps") val foodStampList: List<FoodStamp>? = null,
    var time: String? =AppManager.getInstance().cachedFoodCourtName,
    @SerializedName("cartoptions") val cartoptions: HashMap<String, OrderCartOption>?
)
