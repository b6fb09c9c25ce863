package com.pririnex.daldazo.chekout

import com.pririnex.daldazo.models.menu.OptionsItem
import com.pririnex.daldazo.utils.CartOptionListener
import com.pririnex.daldazo.utils.OptionsItemCallback

// The cart summary as its option views and payment rows see it: an option's change goes to the cart options
// request, one that needs the server (extras.api_call) under the action id it is given
interface CartSummaryListener : PaymentMarker, OptionsItemCallback, CartOptionListener {

    fun onOptionClicked(item: OptionsItem)

    override fun onOptionAction(optionsItem: OptionsItem?) {
        onOptionAction(optionsItem, "UNIFIED_CART_OPTIONS")
    }

    override fun onOptionValueChanged(optionsItem: OptionsItem?, actionId: String?) {
        onOptionAction(optionsItem, actionId ?: "UNIFIED_CART_OPTIONS")
    }
}
