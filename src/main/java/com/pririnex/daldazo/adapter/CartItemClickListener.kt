/*
 * Handles the add, remove, lock, unlock and customize taps on rows of CartItemAdapter2, with the
 * branch chosen by the mode given at construction. Each cart branch reads the tapped view's string
 * tag, whose first "~"-separated field is the food id, and the R.id.position tag that indexes
 * adapter.items. In week mode the shared CartV2 singleton is first pointed at the row's restaurant
 * and pre-order date, and a tracking event is recorded, before the cart is changed. A successful
 * change asks the adapter's listener to refresh the cart, and each cart branch ends by updating
 * the quantity buttons on the tapped view.
 */
package com.pririnex.daldazo.adapter

import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.order.restaurantid
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.announceAddedToCart
import com.pririnex.daldazo.utils.announceRemoveWithQuantity
import java.lang.ref.WeakReference

/**
 * mode is one of the MODE_ constants; any value other than 0 to 3, including MODE_CUSTOMIZE, takes
 * the final branch, which opens the row's sub-menu.
 */
class CartItemClickListener(
    val adapter: CartItemAdapter2,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            MODE_ADD -> {
                val uniqueId = v.tag as String
                val position = v.getTag(R.id.position) as Int

                // For a tag such as "123~abc" the food id is "123"; a tag without "~" is used
                // whole.
                val foodId = uniqueId.split("~").first()

                // When the stock limit is reached the cart is left unchanged, but the quantity
                // buttons are still updated below.
                val locked = AppUtils.isStockLimitReached(foodId, 0, CartSummaryCallback(adapter, 0))

                if (!locked) {

                    val cart = CartV2.instance

                    // The restaurant and pre-order date must be set on the cart before
                    // incrementItem runs, so the change applies to this row's restaurant and date.
                    if (cart.isWeekMode()) {

                        cart.restaurant =
                            AppUtils.findRestaurant(adapter.items[position].restaurantid)

                        AppUtils.trackCartAction(
                            WeakReference(AppManager.getInstance().appContext),
                            cart.restaurant?.uniqid,
                            "CartFoodItemAdapter-customAddButtonListener"
                        )

                        // Picks the pre-order date whose id equals the row's first scheduled date;
                        // the result stays null when the cart has no pre-order dates.
                        cart.preOrderDate = cart.preOrderDates?.let { dates ->
                            dates.filter {
                                it.id == adapter.items[position].scheduledDates?.get(0) as String
                            }[0]
                        }
                    }

                    // A return of 0 means success; any other value is shown as the item's limit,
                    // so 5 gives "Max limit for this item is 5".
                    val status = cart.incrementItem(uniqueId)

                    if (status == 0) {

                        adapter.listener?.refreshCart(true)

                        // foodItems is keyed by the bare food id, so the announcement is skipped
                        // when the cart has no entry under it.
                        val foodItem = cart.foodItems[uniqueId.substringBefore("~")]
                        if (foodItem != null) {
                            announceAddedToCart(v, foodItem, true)
                        }

                    } else {
                        val toast = "Max limit for this item is $status"
                        Toast.makeText(adapter.context, toast, Toast.LENGTH_LONG).show()
                    }
                }

                // Runs on every add tap, including blocked ones; the cast requires the tapped view
                // to be a TextView.
                AppUtils.updateQuantityButtons(foodId, v as TextView, v, 0)
            }

            MODE_REMOVE -> {
                val uniqueId = v.tag as String
                val position = v.getTag(R.id.position) as Int

                val cart = CartV2.instance

                if (cart.isWeekMode()) {

                    cart.restaurant = AppUtils.findRestaurant(adapter.items[position].restaurantid)

                    AppUtils.trackCartAction(
                        WeakReference(AppManager.getInstance().appContext),
                        cart.restaurant?.uniqid,
                        "CartFoodItemAdapter-customSubtractButtonListener"
                    )

                    cart.preOrderDate = cart.preOrderDates?.let { dates ->
                        dates.filter {
                            it.id == adapter.items[position].scheduledDates?.get(0) as String
                        }[0]
                    }
                }

                // Removal has no stock check and ignores any result, so the refresh and the
                // announcement below follow every remove tap.
                cart.decrementItem(uniqueId)

                adapter.listener?.refreshCart(true)

                val foodItem = cart.foodItems[uniqueId.substringBefore("~")]
                if (foodItem != null) {
                    announceRemoveWithQuantity(v, foodItem)
                }

                val foodId = uniqueId.split("~").first()

                AppUtils.updateQuantityButtons(foodId, v as TextView, v, 0)
            }

            // Works like MODE_ADD but changes the cart by bare food id through addOrIncrement
            // instead of by the full tag.
            MODE_LOCK -> {

                val uniqueId = v.tag as String
                val foodId = uniqueId.split("~").first()

                val locked = AppUtils.isStockLimitReached(foodId, 0, CartSummaryCallback(adapter, 1))
                if (!locked) {

                    // When this check passes, the last "~" field of the tag becomes the cart's
                    // week key, so "123~w2" stores "w2".
                    if (com.google.android.material.internal.e_2.z(AppManager)) {
                        CartV2.instance.weekKey = uniqueId.split("~").last()
                    }

                    val position = v.getTag(R.id.position) as Int
                    val cart = CartV2.instance

                    if (cart.isWeekMode()) {

                        cart.restaurant =
                            AppUtils.findRestaurant(adapter.items[position].restaurantid)

                        AppUtils.trackCartAction(
                            WeakReference(AppManager.getInstance().appContext),
                            cart.restaurant?.uniqid,
                            "CartFoodItemAdapter-addButtonListener"
                        )

                        cart.preOrderDate = cart.preOrderDates?.let { dates ->
                            dates.filter {
                                it.id == adapter.items[position].scheduledDates?.get(0) as String
                            }[0]
                        }
                    }

                    val status = CartV2.instance.addOrIncrement(foodId)

                    if (status == 0) {
                        // Only a successful add records lastSplitId, built with true here and with
                        // false in MODE_UNLOCK.
                        CartItemAdapter2.lastSplitId = CartHelper.splitFoodId(foodId, true)
                        adapter.listener?.refreshCart(true)
                    } else {
                        val toast = "Max limit for this item is $status"
                        Toast.makeText(adapter.context, toast, Toast.LENGTH_LONG).show()
                    }
                }

                AppUtils.updateQuantityButtons(foodId, v as TextView, v, 0)
            }

            MODE_UNLOCK -> {

                val uniqueId = v.tag as String
                val foodId = uniqueId.split("~").first()

                if (com.google.android.material.internal.e_2.z(AppManager)) {
                    CartV2.instance.weekKey = uniqueId.split("~").last()
                }

                val position = v.getTag(R.id.position) as Int
                val cart = CartV2.instance

                if (cart.isWeekMode()) {

                    cart.restaurant = AppUtils.findRestaurant(adapter.items[position].restaurantid)

                    AppUtils.trackCartAction(
                        WeakReference(AppManager.getInstance().appContext),
                        cart.restaurant?.uniqid,
                        "CartFoodItemAdapter-subtractButtonListener"
                    )

                    cart.preOrderDate = cart.preOrderDates?.let { dates ->
                        dates.filter {
                            it.id == adapter.items[position].scheduledDates?.get(0) as String
                        }[0]
                    }
                }

                // minusItem takes the bare food id; lastSplitId and the refresh follow without
                // checking a result.
                CartV2.instance.minusItem(foodId)
                CartItemAdapter2.lastSplitId = CartHelper.splitFoodId(foodId, false)
                adapter.listener?.refreshCart(true)

                AppUtils.updateQuantityButtons(foodId, v as TextView, v, 0)
            }

            else -> {

                try {

                    // In this branch the tag holds the position itself as an Int; a wrong tag type
                    // or an out-of-range position throws, and the catch below prints it and leaves
                    // the tap without effect.
                    val position = v.tag as Int
                    val cart = CartV2.instance

                    if (cart.isWeekMode()) {

                        cart.restaurant = AppUtils.findRestaurant(adapter.items[position].restaurantid)

                        AppUtils.trackCartAction(
                            WeakReference(AppManager.getInstance().appContext),
                            cart.restaurant?.uniqid,
                            "CartFoodItemAdapter-customizationListener"
                        )

                        cart.preOrderDate = cart.preOrderDates?.let { dates ->
                            dates.filter {
                                it.id == adapter.items[position].scheduledDates?.get(0) as String
                            }[0]
                        }
                    }

                    // The whole row item is handed to the adapter's listener; nothing happens if
                    // that listener is null.
                    adapter.listener?.openSubMenu(adapter.items[position])

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The values match the mode argument that the constructor receives.
     */
    companion object {
        const val MODE_ADD = 0
        const val MODE_REMOVE = 1
        const val MODE_LOCK = 2
        const val MODE_UNLOCK = 3
        const val MODE_CUSTOMIZE = 4
    }
}
