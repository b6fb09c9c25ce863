/*
 * Asks the cart whether all prices are hidden, then switches to the main dispatcher to hide the
 * bottom cart view's dishes text if so, otherwise show it.
 */
package com.pririnex.daldazo.global_search

import android.view.View
import com.pririnex.daldazo.cart.CartV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartStateLoader(
    private val activity: GlobalSearchActivity,
) {
    suspend fun load() {
        val allHidePrice = CartV2.getInstance().allHidePrice()
        withContext(Dispatchers.Main) {
            activity.mBinding.bottomCartView.dishesText.visibility =
                if (allHidePrice) View.GONE else View.VISIBLE
        }
    }
}
