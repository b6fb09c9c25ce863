package com.pririnex.daldazo.models.scanandgo

import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.BaseRequest

/**
 * The preordertimestamp default is read from CartV2 when the request is built, so it follows the
 * cart's current pre-order date, or null if none is set.
 */
data class CompactMenuRequest(
    val foodcourtid: String?,
    val preordertimestamp: String? = CartV2.instance.preOrderDate?.id,
    val preorder: Boolean? = false,
    var extras: MenuCompacExtras? = MenuCompacExtras(),
    var restaurantidlist: ArrayList<String>? = null
) : BaseRequest() {
    // The defaults constructor the Java scan menu calls (mask bits 2, 4 and 8: the pre-order fields and extras left out)
    constructor(foodcourtid: String?, preordertimestamp: String?, preorder: Boolean?, extras: MenuCompacExtras?,
                restaurantidlist: ArrayList<String>?, mask: Int, marker: Any?) :
        this(foodcourtid, restaurantidlist = restaurantidlist)
}
