/*
 * Builds a cart-options request body whose default values come from the shared cart and app flow
 * singletons.
 */
package com.pririnex.daldazo.models.menu

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.BaseRequest
import com.pririnex.daldazo.models.order.CartOrderItem
import com.pririnex.daldazo.utils.AppManager

/**
 * Each default is read when the constructor runs without that argument, so construct this only
 * after the cart, restaurant and flow are set.
 */
class UnifiedCartOptionsRequest(
    @SerializedName("cart_option_id")
    val cartOptionId:String? = CartV2.instance.configuredCartOptionId,
    val flow_extras: String? = AppManager.holder.getInstance().flow?.extras,
    val flowid: String? = AppManager.holder.getInstance().flow?.id,
    val restaurantid: String? = CartV2.instance.restaurant?.uniqid,
    val selected_cart_options: HashMap<String, Any> = CartV2.instance.cartOptionsMap,
    val items: ArrayList<CartOrderItem>? = CartV2.instance.getCartItemList(),
    var extras:MenuExtras? = MenuExtras(),
    val preordertimestamp: String? = CartV2.instance.bookingKey
) : BaseRequest()
