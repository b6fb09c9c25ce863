/*
 * Builds the request body for fetching payment information: the caller supplies identity, cart
 * items and cart options, and the remaining fields default to snapshots of the shared cart and app
 * state, read when the object is constructed. Each instance then marks itself with the "get"
 * action through its base request.
 */
package com.pririnex.daldazo.models.payment

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.BaseRequest
import com.pririnex.daldazo.models.order.CartOrderItem
import com.pririnex.daldazo.utils.AppManager

/**
 * Defaults come from CartV2.instance and AppManager.holder.instance, so the cart must be set up
 * before construction, because later changes are not seen. credit_codes keeps only non-blank
 * codes: credits coded "A", "" and null give ["A"].
 */
data class PaymentInfoRequest(
    val cookie: String?,
    val paymentid: Any?,
    val foodcourtid: String?,
    val canuseupi: Boolean,

    val foodcart: ArrayList<CartOrderItem>,
    val cartoption: HashMap<String, Any>,
    var code: String? = null,
    var applied_discounts: JsonArray? = null,
    var billamount: Double? = null,
    var applicableon: String? = null,
    var restaurantid: List<String>? = null,
    var mealsperweek: Int? = null,
    var meal_price: Double? = null,
    var weeks: Int? = null,
    var minimumdeliveryamount_number: Double? = null,
    var del_conveniencefee: Double? = null,
    var credit_codes: List<String>? = CartV2.instance.appliedDiscount?.creditsData?.filter { !it.code.isNullOrBlank() }?.map { it.code!! },
    val configured_cartoption_id: String? = CartV2.instance.configuredCartOptionId,
    var delivery_price: Double? = 0.0,
    var slots_preorder_date: String? = CartV2.instance.preBookingDate?.id,
    var selected_session: String? = AppManager.holder.instance.pendingOrderId,
    var update_user_mobile: Boolean? = null,
    var campaign_codes: List<String>? = null,
    var preordertimestamp: String? = CartV2.instance.bookingKey,
): BaseRequest() {
    // The defaults constructor the Java payment screen calls (mask bits 6 to 23: every field after the cart options
    // left out)
    constructor(cookie: String?, paymentid: Any?, foodcourtid: String?, canuseupi: Boolean, foodcart: ArrayList<CartOrderItem>,
                cartoption: HashMap<String, Any>, code: String?, applied_discounts: JsonArray?, billamount: Double?,
                applicableon: String?, restaurantid: List<String>?, mealsperweek: Int?, meal_price: Double?, weeks: Int?,
                minimumdeliveryamount_number: Double?, del_conveniencefee: Double?, credit_codes: List<String>?,
                configured_cartoption_id: String?, delivery_price: Double?, slots_preorder_date: String?,
                selected_session: String?, update_user_mobile: Boolean?, campaign_codes: List<String>?,
                preordertimestamp: String?, mask: Int, marker: Any?) :
        this(cookie, paymentid, foodcourtid, canuseupi, foodcart, cartoption)

    // flowid and flow_extras are declared in the body, not the primary constructor, so the data
    // class leaves them out of equals, hashCode, toString and copy. A copy reads the flow again
    // instead of keeping the original values.
    @SerializedName("flowid")
    val flowid: String? = AppManager.holder.instance.flow?.id
    var flow_extras: String? = AppManager.holder.instance.flow?.extras
    init {
        // The init block runs after the property initializers above it, so the flow fields are
        // already set when the action is assigned.
        setAction("get")
    }
}
