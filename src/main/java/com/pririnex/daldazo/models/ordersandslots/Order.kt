/*
 * Holds one order as parsed from JSON with Gson, covering its items, bill, restaurant, state list,
 * QR codes and sales, credit and payment records. Two mutable fields hold extra data outside the
 * constructor, each read through a plain getter. Two helper methods derive display values: a
 * formatted date and the name to show.
 */
package com.pririnex.daldazo.models.ordersandslots

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.ExtraCartOption
import com.pririnex.daldazo.models.FormattedOrderID
import com.pririnex.daldazo.models.SalesCreditsData
import com.pririnex.daldazo.models.account.Feedbackdetails
import com.pririnex.daldazo.models.account.Foodorderlist
import com.pririnex.daldazo.models.account.Preorderdetails
import com.pririnex.daldazo.models.menu.Dietaryinfo
import com.pririnex.daldazo.models.menu.Labels
import com.pririnex.daldazo.models.payment.BillDetails
import com.pririnex.daldazo.utils.AppUtils

data class Order(
    val can_cancel: Boolean,
    @SerializedName("can_modify_order")
    val canModifyOrder : Boolean,
    val dietaryinfo: HashMap<String, Dietaryinfo>,
    val feedbackdetails: com.pririnex.daldazo.models.account.Feedbackdetails,
    val foodorderlist: ArrayList<com.pririnex.daldazo.models.account.Foodorderlist>,
    val orderid: String,
    val ordertype: String,
    val preorderdetails: com.pririnex.daldazo.models.account.Preorderdetails,
    var status: String,
    val timestamp: String,
    val title: String,
    val orderbill: Double=0.0,
    val currentstate: String,
    val states: List<String>,
    val receipt: Boolean,
    val feedback: Boolean?=true,
    val invoice: Boolean?=false,
    val hideprice: Boolean,
    val restaurant: OrderRestaurant,
    val foodcourt: FoodCourt?,
    val tax: HashMap<String, Double>?,
    val cartoptions: HashMap<String, com.pririnex.daldazo.models.ordersandslots.OrderCartOption>?,
    var labels: com.pririnex.daldazo.models.menu.Labels? = null,
    var otherdetails: Otherdetails?,
    val codes: ArrayList<QRCode>,
    @SerializedName("billdetails")
    var billDetails: BillDetails?,
    @SerializedName("extra_cartoptions")
    val extraCartOptions: ArrayList<ExtraCartOption>?,
    @SerializedName("formatted_orderid")
    val formattedOrderID : FormattedOrderID? = null,
    @SerializedName("enable_help")
    val enableHelp: Boolean ?= false,
    @SerializedName("help_url")
    val helpUrl : String? = null,
    @SerializedName("sales_data")
    val salesData: ArrayList<SalesCreditsData>?,
    @SerializedName("credits_data")
    val creditsData: ArrayList<SalesCreditsData>?,
    @SerializedName("payments_data")
    val paymentsData: ArrayList<SalesCreditsData>?,
) {


    // This field has no annotation, so Gson reads it from the JSON key "extras".
    internal var extras: OrderExtras ?= null

    // Because extras is internal, Kotlin gives its generated JVM getter a mangled name, so this
    // public getExtras does not clash with it.
    fun getExtras (): OrderExtras? {
        return extras
    }

    // This annotation applies to the field below and maps the JSON key need_help_extras to it.
    @SerializedName("need_help_extras")

    internal var needHelpExtras: NeedHelpExtras? = null

    fun getNeedHelpExtras(): NeedHelpExtras? {
        return needHelpExtras
    }


    // The raw timestamp string is passed to AppUtils.formatTimestamp, and this method returns that
    // result unchanged, null included.
    fun getDateAndTime(): String? {
        return AppUtils.formatTimestamp(this.timestamp)
    }

    // Falls back to the order title when the restaurant has no name.
    fun getOrderName(): String? {
        // An empty restaurant name also falls back, and the title is returned without its own
        // check.
        return if (!this.restaurant.name.isNullOrEmpty()) this.restaurant.name else this.title
    }



}
