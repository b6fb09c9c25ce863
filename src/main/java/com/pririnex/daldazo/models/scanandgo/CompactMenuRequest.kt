package com.pririnex.daldazo.models.scanandgo

import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.BaseRequest

data class CompactMenuRequest(
    val foodcourtid: String?,
    val preordertimestamp: String? = CartV2.instance.preOrderDate?.id,
    val preorder: Boolean? = false,
    var extras: MenuCompacExtras? = MenuCompacExtras(),
    var restaurantidlist: ArrayList<String>? = null
) : BaseRequest()
