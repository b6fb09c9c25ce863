package com.pririnex.daldazo.models.scanandgo

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.BaseRequest
import com.pririnex.daldazo.models.menu.MenuExtras

/**
 * Request body for one scanned item. The preordertimestamp default reads the cart's pre-order date
 * when the object is built, so it is null without one.
 */
data class ScanItemRequest(
    val foodcourtid: String?,
    val itemcode: String?,
    @SerializedName("foodid") val foodID: String?,
    val preorder: String? = null,
    val preordertimestamp: String? = CartV2.instance.preOrderDate?.id,
    var extras:MenuExtras? = MenuExtras()
) : BaseRequest() {
    // The defaults constructor the Java scan menu calls (mask bits 8, 16 and 32: the pre-order fields and extras left out)
    constructor(foodcourtid: String?, itemcode: String?, foodID: String?, preorder: String?, preordertimestamp: String?,
                extras: MenuExtras?, mask: Int, marker: Any?) :
        this(foodcourtid, itemcode, foodID)
}
