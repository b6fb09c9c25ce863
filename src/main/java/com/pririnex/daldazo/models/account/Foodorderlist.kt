/*
 * Holds one food order line item with its restaurant, pricing, quantity and add-on details; Gson
 * SerializedName maps the JSON keys that differ from property names. Most fields are var so the
 * item can be changed after it is built, and two getters derive display names from the stored
 * names.
 */
package com.pririnex.daldazo.models.account

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.menu.LinkedSubItems
import com.pririnex.daldazo.utils.AppUtils

/**
 * Defaults let the class be built with any subset of fields; preTaxTotalCost, drsDetails,
 * linkedsubitems and comboItemDetails start as null rather than empty.
 */
data class Foodorderlist(

    val dietarynote: String? = "",

    val extras: Extras? = null,

    var foodid: String="",

    var foodname: String="",

    val imageurl: String = "",

    @SerializedName("pretax_total_cost")
    var preTaxTotalCost: Double? = null,

    @SerializedName("item_total_cost")
    var itemTotalCost: Double = 0.0,

    var price:Double=0.0,

    var quantity:Int=0,

    var restaurantname:String="",

    var restaurantid:String?="",

    val servingtime:String="",

    val subsidyamount: Double=0.0,

    val vegflag: String="",

    val allergens:List<String>?=null,

    val subitems: HashMap<String,List<String>> = HashMap(),

    @SerializedName("drs_details")
    var drsDetails: CheckoutDRSDetails? = null,

    @SerializedName("linked_subitems")
    var linkedsubitems: HashMap<String, ArrayList<LinkedSubItems>>? = null,

    @SerializedName("display_price")
    var displayPrice: String? = null,

    var newQuantity: Int = 0,

    var sequence_id: String = "",

    @SerializedName("comboitemdetails")
    var comboItemDetails: ComboItemDetails? = null,

    var subMenuItemsString: String? = null,

    var hidePrice: Boolean = false,

    var modifiedOrDeleted: Boolean = false,

    var alternateOrder: Boolean = false,

    var submenucartorderItem:Boolean=false

    )
{
    val foodDisplayName : String
        get() {
            // Recomputed on every read from the current foodname, returning an empty string when
            // AppUtils.formatText yields null.
            return AppUtils.formatText(foodname) ?: "" }

    val translatedRestaurantName : String
        get() {
            // Same pattern as foodDisplayName, applied to restaurantname.
            return AppUtils.formatText(restaurantname) ?: "" }
}
