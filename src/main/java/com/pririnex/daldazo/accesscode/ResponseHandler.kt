/*
 * Turns the server's answer to a scanned code into cart state and view model updates. The target
 * must be a ScanMenuViewModel and the payload the Activity that started the scan. On success, each
 * available item of every returned restaurant menu is stored in the shared cart and collected. The
 * collected items go to recentScans and pendingItems, while an error or an empty result sets
 * scanError instead.
 */
package com.pririnex.daldazo.accesscode

import android.app.Activity
import com.google.gson.Gson
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.global_search.GlobalSearchActivity
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.models.scanandgo.ScanItemResponse
import com.pririnex.daldazo.scanandgo.ScanMenuViewModel
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import java.lang.ref.WeakReference
import org.json.JSONObject

// The answer to a scanned code (scan_code_to_order) for the scan menu's view model
class ResponseHandler(
    val target: Any?,
    val payload: Any?,
    val kind: Int
) : ResponseListener {

    override fun responseHandler(tag: String?, errorCode: Int, errorMsg: String?, response: Response?) {
        (target as ScanMenuViewModel).let {
            // Scanning is marked finished first, whatever the outcome, so isScanning is false
            // before either a result or an error is published.
            it.isScanning.value = false
            when (errorCode) {
                0 -> {
                    val scanItemResponse = response?.data as ScanItemResponse
                    val tmpList = ArrayList<FoodItem>()
                    // Restaurants of the selected food court, used to match each menu's restaurant
                    // id. If the food court list is missing, this is null and the cart restaurant
                    // becomes null.
                    val restaurants = AppManager.getInstance().foodCourtList?.restuarant_details
                        ?.get(AppManager.getInstance().selectedFoodCourtId)
                    scanItemResponse.menuData?.forEach { (restaurantId, menuItemResponse) ->
                        menuItemResponse.menu?.forEach { item ->
                            item.setHidePrice(menuItemResponse.extras?.restextras?.hidePrice == true)
                            // Only items whose flag is true reach the cart and the result list; a
                            // null flag counts as unavailable.
                            if (item.isAvailable == true) {
                                // Items are keyed by food id, so scanning the same item again
                                // replaces the earlier entry; foodid must not be null.
                                CartV2.instance.foodItems[item.foodid!!] = item
                                // Restaurant and currency are reset for every available item, so
                                // when several restaurants return items, the last one processed
                                // wins.
                                CartV2.instance.restaurant =
                                    restaurants?.firstOrNull { r: Restaurant -> r.uniqid == restaurantId }
                                AppUtils.trackCartAction(
                                    WeakReference(AppManager.getInstance().appContext),
                                    CartV2.instance.restaurant?.uniqid,
                                    "ScanMenuViewModel-scanItemToOrder response"
                                )
                                AppManager.getInstance().currency = CartV2.instance.restaurant?.extras?.currency
                                tmpList.add(item)
                            }
                        }
                        // These cart fields are set for each restaurant even when none of its
                        // items were available. Single-valued fields such as menuItem and
                        // hidePrice end up holding the last restaurant's values.
                        CartV2.instance.restaurantLabels[restaurantId] = menuItemResponse.labels
                        CartV2.putCartDetail(restaurantId, JSONObject(Gson().toJson(menuItemResponse.submenu)))
                        CartV2.instance.cartOptions = menuItemResponse.cartOptions
                        CartV2.instance.labels = menuItemResponse.labels
                        CartV2.instance.menuItem = menuItemResponse
                        menuItemResponse.allergenimages?.let { images -> CartV2.instance.allergenImages.putAll(images) }
                        CartV2.instance.hidePrice = menuItemResponse.extras?.restextras?.hidePrice == true
                        // A missing configured session is stored as an empty string rather than
                        // null.
                        CartV2.instance.configuredCartOptionId = menuItemResponse.extras?.configured_session ?: ""
                    }
                    if (tmpList.isEmpty()) {
                        // With no available item, the message depends on the caller: the global
                        // search gets item-not-available, and any other Activity gets
                        // invalid-barcode.
                        val message = if (payload is GlobalSearchActivity) R.string.item_not_available else R.string.barcode_is_invalid
                        it.scanError.value = (payload as Activity).getString(message)
                    } else {
                        // recentScans keeps adding across scans, while pendingItems holds only
                        // this scan's items.
                        it.recentScans.addAll(tmpList)
                        it.pendingItems.value = tmpList
                    }
                }

                else -> it.scanError.value = errorMsg
            }
        }
    }
}
