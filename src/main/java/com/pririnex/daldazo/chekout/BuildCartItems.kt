/*
 * Rebuilds the cart summary adapter's rows from the shared CartV2 singleton, then refreshes the
 * adapter on the main thread. When AppManager reports a cart, each item is cloned once per week it
 * is ordered in and listed under "Week" headers, and the minimum delivery amount and convenience
 * fee come from the cart's restaurant. Otherwise items from the cart and from
 * AppUtils.getCartItems are merged into per-restaurant sections in restaurant-id order, keeping
 * the largest minimum and fee seen on any item. In week mode those sections are regrouped under
 * date headers. A note-to-kitchen row is added for any restaurant id present in the cart's
 * noteToKitchen map.
 */
package com.pririnex.daldazo.chekout

import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.order.CartOrderItem
import com.pririnex.daldazo.models.order.restaurantid
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Bound to one activity; cartAdapter is read again on every invocation.
 */
class BuildCartItems(private val activity: CartSummaryActivity) {

    /**
     * If the activity has no adapter the list is left alone, but notifyDataSetChanged is still
     * posted at the end; the list building runs on the caller's dispatcher.
     */
    suspend operator fun invoke() {
        activity.cartAdapter?.let { adapter ->
            val header = mutableListOf<CartOrderItem>()
            var items = mutableListOf<CartOrderItem>()
            val cart = CartV2.getInstance()
            // Week mode reads order items, otherwise the plain item list.
            val localItems =
                if (cart.isWeekMode()) cart.getCartOrderItems() else cart.getCartItemList()
            // Both totals are zeroed first so the per-item maximum below starts from 0.0 rather
            // than a previous run's value.
            cart.minDeliveryAmount = 0.0
            cart.deliveryConvenienceFee = 0.0
            if (AppManager.hasCart()) {
                // Group the cart items by week, one clone per week the item is ordered in
                val weeksMap = HashMap<String, MutableList<CartOrderItem>>()
                // An item whose weeks map has keys "1" and "2" yields two clones with week set to
                // each; weeks with quantity exactly 0 are skipped, and a null weeks map adds
                // nothing.
                localItems.forEach { cartOrderItem ->
                    cartOrderItem.weeks?.keys?.forEach { week ->
                        if (cartOrderItem.weeks?.get(week)?.quantity == 0) return@forEach
                        if (weeksMap.contains(week)) weeksMap[week]?.add((cartOrderItem.clone() as CartOrderItem).apply { this.week = week })
                        else weeksMap[week] = mutableListOf((cartOrderItem.clone() as CartOrderItem).apply { this.week = week })
                    }
                }
                val cartV2 = CartV2.getInstance()
                val restaurant = cartV2.restaurant

                if (AppManager.isDelivery() || AppManager.hasCart()) {
                    // run on the old value just returns the block's result, so this overwrites it
                    // with the restaurant's minimum, or 0.0 without a restaurant.
                    cartV2.minDeliveryAmount = CartV2.getInstance().minDeliveryAmount.run {
                        restaurant?.minimumDeliveryAmountNumber ?: 0.0
                    }
                    cartV2.deliveryConvenienceFee = CartV2.getInstance().deliveryConvenienceFee.run {
                        restaurant?.extras?.deleveryConvenienceFee ?: 0.0
                    }
                }
                val orederedList = mutableListOf<CartOrderItem>()
                // HashMap iteration gives no particular week order; the header's foodid needs a
                // non-null restaurant, since !! throws otherwise.
                weeksMap.forEach { (t, u) ->
                    val header2 = CartOrderItem().apply {
                        isHeader = true
                        headerTitle = "Week $t"
                        foodid = restaurant!!.uniqid
                    }
                    orederedList.add(header2)
                    orederedList.addAll(u)
                }
                if (CartV2.getInstance().noteToKitchen
                        .containsKey(restaurant!!.uniqid)
                ) {
                    // On a HashMap key set, lastOrNull picks whichever week happens to iterate
                    // last.
                    val lastWeek = weeksMap.keys.lastOrNull()
                    val noteToKitchen = CartOrderItem().apply {
                        isNoteToKitchen = true
                        restaurantname = restaurant.name
                        foodid = restaurant.uniqid
                    }
                    orederedList.add(noteToKitchen)

                    if (lastWeek != null && weeksMap.contains(lastWeek)) {
                        weeksMap[lastWeek]?.add(noteToKitchen)
                    }
                }
                // In this branch the adapter gets week headers, items and the optional note.
                adapter.items = orederedList
            } else {
                // Group the cart items by restaurant id, sorted by key
                val treemap = TreeMap<String?, MutableList<CartOrderItem>>()
                // These entries are appended after the cart's own items, into the same
                // per-restaurant lists.
                val sortList = AppUtils.getCartItems()
                localItems.forEach { cartOrderItem ->
                    if (treemap.contains(cartOrderItem.restaurantid)) {
                        treemap[cartOrderItem.restaurantid]?.add(cartOrderItem)
                    } else {
                        val list = mutableListOf<CartOrderItem>()
                        list.add(cartOrderItem)
                        // A new group needs a non-null restaurantid, or !! throws.
                        treemap[cartOrderItem.restaurantid!!] = list
                    }
                    if (AppManager.isDelivery() || AppManager.hasCart()) {
                        with(CartV2.getInstance()) {
                            // Keeps the largest minimum across items: items at 10.0 and then 15.0
                            // leave 15.0, and a missing restaurant counts as 0.0, so it never
                            // lowers the value.
                            minDeliveryAmount =
                                if (minDeliveryAmount < cartOrderItem.restaurant?.minimumDeliveryAmountNumber
                                        ?: 0.0
                                ) CartV2.getInstance().minDeliveryAmount.run {
                                    cartOrderItem.restaurant?.minimumDeliveryAmountNumber ?: 0.0
                                } else minDeliveryAmount
                            deliveryConvenienceFee =
                                if (deliveryConvenienceFee < cartOrderItem.restaurant?.extras?.deleveryConvenienceFee
                                        ?: 0.0
                                ) {
                                    CartV2.getInstance().deliveryConvenienceFee.run {
                                        cartOrderItem.restaurant?.extras?.deleveryConvenienceFee
                                            ?: 0.0
                                    }

                                } else deliveryConvenienceFee

                        }
                    }

                }
                sortList.forEach {
                    if (treemap.contains(it.restaurantid)) {
                        treemap[it.restaurantid]?.add(it)
                    } else {
                        treemap[it.restaurantid!!] = mutableListOf(it)
                    }
                }
                val orederedList = mutableListOf<CartOrderItem>()
                // TreeMap walks restaurant ids in ascending string order; cartlist[0] always
                // exists because each list is created with one element.
                treemap.values.forEach { cartlist ->
                    val treemapDate = TreeMap<Date?, MutableList<CartOrderItem>>()
                    val header2 = CartOrderItem().apply {
                        isHeader = true
                        headerTitle = cartlist[0].restaurantname
                    }
                    orederedList.add(header2)
                    orederedList.addAll(cartlist)
                    header.add(header2)
                    items.addAll(cartlist)
                    if (CartV2.getInstance().isWeekMode()) {
                        // Group the restaurant's items by their first scheduled date
                        val formatter =
                            SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())
                        cartlist.forEach {
                            // Keys are parsed from scheduledDates[0] as "dd-MM-yyyy HH:mm", so
                            // equal times share a group; items with a null or empty first date are
                            // left out of the week-mode rows.
                            if (treemapDate.size > 0 && it.scheduledDates?.get(0)
                                    ?.isNotEmpty() == true && treemapDate.contains(
                                    formatter.parse(it.scheduledDates?.get(0))
                                )
                            ) {
                                treemapDate[formatter.parse(it.scheduledDates?.get(0))]?.add(it)
                            } else if (it.scheduledDates?.get(0)?.isNotEmpty() == true) {
                                treemapDate[formatter.parse(it.scheduledDates?.get(0))] =
                                    mutableListOf(it)
                            }

                        }
                        items = mutableListOf<CartOrderItem>()
                        // Dates come out in ascending order, each header followed by its items,
                        // after the restaurant header already placed in header.
                        treemapDate.values.forEach {
                            val header2 = CartOrderItem().apply {
                                isPreOrderDateHeader = true
                                preOrderDatHheaderTitle = it[0].scheduledDates?.get(0)
                            }
                            header.add(header2)
                            header.addAll(it)

                        }
                    }

                    if (CartV2.getInstance().noteToKitchen
                            .containsKey(cartlist[0].restaurantid)
                    ) {
                        val noteToKitchen = CartOrderItem().apply {
                            restaurant = cartlist.first().restaurant
                            isNoteToKitchen = true
                            restaurantname = cartlist[0].restaurantname
                            foodid = cartlist[0].restaurantid
                        }
                        // In week mode the note follows the restaurant's date groups, otherwise
                        // its items.
                        if (CartV2.getInstance().isWeekMode()) header.add(noteToKitchen)
                        else orederedList.add(noteToKitchen)
                    }
                }
                adapter.items = emptyList()
                // Week mode shows header (restaurant headers, date headers, items and notes);
                // otherwise it shows orederedList.
                adapter.items = (if (CartV2.getInstance()
                        .isWeekMode()
                ) header else orederedList)
            }
        }
        // Both branches replace the whole list, so a full refresh on the main thread is posted.
        withContext(Dispatchers.Main) { activity.cartAdapter?.notifyDataSetChanged() }
    }
}
