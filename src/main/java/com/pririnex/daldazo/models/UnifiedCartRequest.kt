/*
 * Builds the request body for the unified cart call, combining the caller's cart data with
 * defaults read from the shared AppManager and CartV2 state. Those defaults are read once, when
 * the request is constructed, so later changes to that state do not reach a request that already
 * exists. The secondary constructor maps cart-summary names onto the primary parameters.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.menu.MenuCollectionOptions
import com.pririnex.daldazo.models.menu.MenuRequest
import com.pririnex.daldazo.models.menu.PreferredItems
import com.pririnex.daldazo.models.menu.UpsellingItem
import com.pririnex.daldazo.utils.AppManager

/**
 * Default arguments are evaluated in parameter order, so menu_request can use the restaurantid
 * value supplied before it.
 */
data class UnifiedCartRequest(
    val code: String?,
    val billamount: Double,
    val flowid: String?,
    val preordertimestamp: String?,
    val items: ArrayList<UpsellingItem>,
    val preferred_itemids: ArrayList<PreferredItems>,
    val restaurantid: List<String>?,
    val foodcourtid: String? = AppManager.holder.getInstance().currentFoodCourt,
    val locationid: String? = AppManager.holder.getInstance().location?.locationid ?: "",
    val menu_request: MenuRequest = MenuRequest().apply {
        /**
         * The embedded menu request names the restaurant-menu action, so the cart call also
         * carries the menu query.
         */
        action = "restaurantmenu"
        restaurantidlist = restaurantid
        /**
         * Pre-order applies either in the pre-order flow or once the cart is placed.
         */
        preorder = AppManager.isPreorderFlow() || CartV2.instance.isPlaced
        /**
         * The this qualifier sets the menu request's field rather than the constructor parameter
         * of the same name.
         */
        this.preordertimestamp = if (AppManager.isPreorderFlow() || CartV2.instance.isPlaced) {
            // The booking key serves as the menu's pre-order timestamp, and it stays null outside
            // pre-ordering.
            CartV2.instance.bookingKey
        } else null
    },
    var slots_preorder_date: String? = CartV2.instance.preBookingDate?.id,
    @SerializedName("cart_options")
    var cartOptions: MenuCollectionOptions? = AppManager.holder.getInstance().menuOptions,
    @SerializedName("backend_version")
    var backendVersion: Int? = null,
    @SerializedName("qr_journey_code")
    var qrJourneyCode: String? = null,
    @SerializedName("time_based_flow_version")
    var timeBasedFlowVersion: Int? = null,
    var time: String? = AppManager.holder.getInstance().selectedTime,
    @SerializedName("extras")
    var extras: CartExtras? = CartExtras(),
) : BaseRequest() {

    // the cart summary's names: the discount code, the cart total, the flow, the booking key (pre-order
    // timestamp), the cart's items, the preferred items and the restaurants of the cart
    constructor(
        coupon: String?,
        cartId: Double,
        flowId: String?,
        order_id: String?,
        cart_items: ArrayList<UpsellingItem>,
        preferred_list: ArrayList<PreferredItems>,
        restaurant_ids_list: List<String>?
    ) : this(coupon, cartId, flowId, order_id, cart_items, preferred_list, restaurant_ids_list, foodcourtid = AppManager.holder.getInstance().currentFoodCourt)
}
