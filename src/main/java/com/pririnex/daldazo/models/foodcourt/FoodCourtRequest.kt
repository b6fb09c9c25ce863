/*
 * Request for the food court list: callers pass position, selected court and push id; other fields
 * default from the current flow, cart dates and QR journey.
 */
package com.pririnex.daldazo.models.foodcourt

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.Address
import com.pririnex.daldazo.models.BaseRequest
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils

/**
 * Defaults are read once, at construction; qrJourneyCode stays null outside a QR journey.
 */
class FoodCourtRequest @JvmOverloads constructor(
    var latitude: Double?,
    var longitude: Double?,
    var selected_foodcourt: String,
    var pushid: String,
    val flowid: String? = AppManager.getInstance().flow?.id,
    val selected_date: String? = CartV2.instance.preOrderDate?.id,
    var flow_extras: String? = AppManager.getInstance().flow?.extras,
    var address: Address? = null,
    var slots_preorder_date: String? = CartV2.instance.preBookingDate?.id,
    @SerializedName("qr_journey_code")
    var qrJourneyCode: String? = if (AppUtils.isQrJourney()) AppManager.getInstance().qrGuestLoginData?.qrJourneyCode else null,
    var time: String? = null
) : BaseRequest() {
    /**
     * Outside the constructor, so it starts null and is set afterward.
     */
    var keyword: String? = null
}
