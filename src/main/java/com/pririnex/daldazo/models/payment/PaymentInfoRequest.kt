package com.pririnex.daldazo.models.payment

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.BaseRequest
import com.pririnex.daldazo.models.order.CartOrderItem
import com.pririnex.daldazo.utils.AppManager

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

    @SerializedName("flowid")
    val flowid: String? = AppManager.holder.instance.flow?.id
    var flow_extras: String? = AppManager.holder.instance.flow?.extras
    init {
        setAction("get")
    }
}
