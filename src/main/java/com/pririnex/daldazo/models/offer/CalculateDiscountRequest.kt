/*
 * Assembles a discount calculation payload. The caller supplies the bill, code, restaurants and
 * items, and the remaining defaults are read from the AppManager and CartV2 singletons once, at
 * construction, so later cart changes are not reflected.
 */
package com.pririnex.daldazo.models.offer

import com.google.gson.JsonArray
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.BaseRequest
import com.pririnex.daldazo.models.menu.MenuRequest
import com.pririnex.daldazo.models.menu.UpsellingItem
import com.pririnex.daldazo.utils.AppManager

data class CalculateDiscountRequest(
    val billamount: Double,
    val code: String?,
    var category: String?,
    val flowid: String?,
    val flow_extras: String?,
    val restaurantid: List<String>,
    val items: ArrayList<UpsellingItem>,
    val foodcourtid: String? = AppManager.instance.currentFoodCourt,
    val locationid: String? = AppManager.instance.location?.locationid ?: "",
    val cartoption: Map<String, Any>? = CartV2.getInstance().cartOptionsMap,
    val configured_session: String? = CartV2.getInstance().configuredCartOptionId,
    val preordertimestamp: String? = CartV2.getInstance().bookingKey,
    val menu_request: MenuRequest = MenuRequest().apply {
        this.action = "restaurantmenu"
        this.restaurantidlist = restaurantid
        /**
         * Preorder is true in the preorder flow or once the cart is placed, but the timestamp is
         * set only in the preorder flow.
         */
        preorder = AppManager.isPreorderFlow() || CartV2.getInstance().isPlaced
        this.preordertimestamp = if (AppManager.isPreorderFlow()) CartV2.getInstance().bookingKey else null
        /**
         * Scheduled dates are copied only when present and non-empty; otherwise the field keeps
         * its default.
         */
        CartV2.getInstance().scheduledDates?.let {
            if (it.isNotEmpty()) scheduledslotsArray = it
        }
    },
    val credit_codes: List<String>? = null,
    val applied_discounts: JsonArray? =
        CartV2.getInstance().appliedDiscount?.appliedDiscounts,
    var campaign_codes: List<String>? = null
) : BaseRequest()
