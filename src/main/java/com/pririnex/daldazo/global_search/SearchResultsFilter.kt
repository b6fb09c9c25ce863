/*
 * Runs one search of the query and reports the outcome through the view model's updateResults. The
 * filterType picks the path: dish and category searches match menu items from viewModel.menuItems,
 * while restaurant search matches the current food court's restaurants taken from AppManager. Each
 * path splits the query on spaces and keeps only entries that match every word. It then publishes
 * the matches wrapped in a results status, or Empty when none are left. An empty query, or an
 * empty menu on the item paths, publishes Default instead, and any other filterType sets
 * viewModel.results to Default directly.
 */
package com.pririnex.daldazo.global_search

import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.global_search.data.CategoryFilterType
import com.pririnex.daldazo.global_search.data.CategoryResults
import com.pririnex.daldazo.global_search.data.DishNotAvailable
import com.pririnex.daldazo.global_search.data.DishResults
import com.pririnex.daldazo.global_search.data.GlobalSearchStatus
import com.pririnex.daldazo.global_search.data.GlobalSearchUnavailableReason
import com.pririnex.daldazo.global_search.data.RestaurantFilterType
import com.pririnex.daldazo.global_search.data.RestaurantResults
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.global_search.Dish
import com.pririnex.daldazo.models.scanandgo.CompactMenuItem
import com.pririnex.daldazo.utils.AppManager
import java.util.Locale

class SearchResultsFilter(
    private val filterType: GlobalSearchUnavailableReason,
    private val viewModel: GlobalSearchViewModel,
    private val query: String
) {
    
    /**
     * Each branch publishes exactly one status before it returns.
     */
    fun filter() {
        // Default stays as the value that early exits publish; it is replaced only after a search
        // has run.
        var results: GlobalSearchStatus = GlobalSearchStatus.Default
        when (filterType){
            DishNotAvailable -> {
                val filter = viewModel.filterState.value as GlobalSearchFilter
                val menuItems = viewModel.menuItems.value
                // A missing or empty menu, or an empty query, publishes Default rather than Empty.
                if (menuItems.isNullOrEmpty() || query.isEmpty()) {
                    viewModel.updateResults(results, query)
                    return
                }

                val filterResults = arrayListOf<Dish>()
                // Restaurants of the current food court, used only to attach a restaurant to each
                // dish; if the lookup yields null, every Dish gets a null restaurant.
                val restaurants = AppManager.getInstance().foodCourtList?.restuarant_details?.get(AppManager.getInstance().currentFoodCourt)

                var filteredItemList = arrayListOf<CompactMenuItem>()
                // Copying menuItems lets input be cleared and refilled for each word without
                // touching the list held by viewModel.menuItems.
                val input = ArrayList<CompactMenuItem>(menuItems!!)
                // For example, "veg  pizza" splits into "veg", "" and "pizza"; the empty piece
                // from the double space is skipped below.
                val searchSplit = query.split(" ")
                if(searchSplit.isNotEmpty()) {
                    // Each word narrows the items kept from the previous word
                    for (split in searchSplit) {
                        // If every piece is empty, as for the query " ", filteredItemList stays
                        // empty and Empty is published.
                        if (split.isEmpty()) continue
                        filteredItemList.clear()
                        for (menuItem in input) {
                            // The match ignores case and checks raw and display names and
                            // descriptions; a null foodName or description counts as no match.
                            if (menuItem.foodName?.contains(split, true) == true
                                || menuItem.foodDisplayName.contains(split, true)
                                || menuItem.description?.contains(split, true) == true
                                || menuItem.descriptionDisplayName.contains(split, true)
                            ) {
                                filteredItemList.add(menuItem)
                            }
                        }
                        input.clear()
                        input.addAll(filteredItemList)
                    }

                    for (item in filteredItemList) {
                        // Unavailable items are dropped only when hideUnavailableMenu is true; a
                        // null isAvailable counts as available.
                        if (item.isAvailable != false || AppManager.getInstance().location?.generalsettings?.frontendExtras?.hideUnavailableMenu != true) {
                            // The restaurant id is the first two colon-separated parts of foodid,
                            // so "a:b:c" gives "a:b"; foodid must contain at least one colon or
                            // indexing [1] throws.
                            val restaurantId =
                                item.foodid.split(":".toRegex())
                                    .toTypedArray()[0] + ":" + item.foodid.split(":".toRegex())
                                    .toTypedArray()[1]
                            // The elvis binds before ==, so a null uniqid compares as "" and never
                            // matches a non-empty id; with no match the restaurant is null.
                            val restaurant = restaurants?.firstOrNull { it.uniqid ?: "" == restaurantId}
                            // The cart count for this foodid travels with the dish so the result
                            // can show how many are already in the cart.
                            val count = CartV2.getInstance().getItemCount(item.foodid)
                            filterResults.add(Dish(item, restaurant, count))
                        }
                    }
                }
                results = if (filterResults.isNotEmpty()) DishResults(filterResults) else GlobalSearchStatus.Empty
                viewModel.updateResults(results, query)
            }
            // Same steps as the dish path, except that only category names are matched and the
            // results are wrapped in CategoryResults.
            CategoryFilterType -> {
                val filter = viewModel.filterState.value as GlobalSearchFilter
                val menuItems = viewModel.menuItems.value
                if (menuItems.isNullOrEmpty() || query.isEmpty()) {
                    viewModel.updateResults(results, query)
                    return
                }

                val filterResults = arrayListOf<Dish>()
                val restaurants = AppManager.getInstance().foodCourtList?.restuarant_details?.get(AppManager.getInstance().currentFoodCourt)

                var filteredItemList = arrayListOf<CompactMenuItem>()
                val input = ArrayList<CompactMenuItem>(menuItems!!)
                val searchSplit = query.split(" ")
                if(searchSplit.isNotEmpty()) {
                    // Each word narrows the items kept from the previous word
                    for (split in searchSplit) {
                        if (split.isEmpty()) continue
                        filteredItemList.clear()
                        for (menuItem in input) {
                            // Matches the raw or display category, ignoring case; a null category
                            // counts as no match.
                            if (menuItem.category?.contains(split, true) == true
                                || menuItem.categoryDisplayName.contains(split, true)
                            ) {
                                filteredItemList.add(menuItem)
                            }
                        }
                        input.clear()
                        input.addAll(filteredItemList)
                    }

                    for (item in filteredItemList) {
                        if (item.isAvailable != false || AppManager.getInstance().location?.generalsettings?.frontendExtras?.hideUnavailableMenu != true) {
                            val restaurantId =
                                item.foodid.split(":".toRegex())
                                    .toTypedArray()[0] + ":" + item.foodid.split(":".toRegex())
                                    .toTypedArray()[1]
                            val restaurant = restaurants?.firstOrNull { it.uniqid ?: "" == restaurantId}
                            val count = CartV2.getInstance().getItemCount(item.foodid)
                            filterResults.add(Dish(item, restaurant, count))
                        }
                    }
                }
                results = if (filterResults.isNotEmpty()) CategoryResults(filterResults) else GlobalSearchStatus.Empty
                viewModel.updateResults(results, query)
            }
            // This path works on restaurants directly and never reads viewModel.menuItems.
            RestaurantFilterType -> {
                val filter = viewModel.filterState.value as GlobalSearchFilter
                val menuItems = AppManager.getInstance().foodCourtList?.restuarant_details?.get(AppManager.getInstance().currentFoodCourt)

                // When hideUnavailableRestaurant is true, only restaurants whose isAvailabe is
                // true are searched.
                var filteredList = if (AppManager.getInstance().location?.generalsettings?.frontendExtras?.hideUnavailableRestaurant == true) {
                    val filteredList = menuItems?.filter { it.isAvailabe }
                    filteredList as ArrayList<Restaurant>?
                } else menuItems

                // Unlike the item paths, an empty or null restaurant list does not publish Default
                // here; a non-empty query then ends with Empty.
                if (query.isEmpty()) {
                    viewModel.updateResults(results, query)
                    return
                }

                var filterResult = arrayListOf<Restaurant>()
                // The query is lowercased once. Empty pieces are not skipped, and since every
                // string contains "", such a piece keeps the whole current list.
                val searchSplit = query.lowercase().split(" ")
                if(searchSplit.isNotEmpty()) {
                    // Each word narrows the restaurants kept from the previous word
                    for (split in searchSplit) {
                        filterResult = ArrayList()
                        if (filteredList == null)
                            filteredList = ArrayList()
                        for (item in filteredList) {
                            try {
                                // Restaurant text is lowercased with the default locale and
                                // matched on name, display name, description or translated
                                // description.
                                if (item.name.lowercase(Locale.getDefault()).contains(split) ||
                                    item.getDisplayName()?.lowercase(Locale.getDefault())?.contains(split) == true ||
                                    (item.extras.description?.lowercase(Locale.getDefault())?.contains(split)!! || item.extras.getTranslatedDescription().lowercase(Locale.getDefault()).contains(split))
                                ) {
                                    filterResult.add(item)
                                }
                            }
                            catch (e : Exception){
                                e.printStackTrace()
                            }
                        }
                        // The next word searches only the restaurants this word kept.
                        filteredList = filterResult
                    }
                }
                results = if (filterResult.isNotEmpty()) RestaurantResults(filterResult) else GlobalSearchStatus.Empty
                viewModel.updateResults(results, query)
            }
            else -> {
                // Other filter types skip updateResults and set results straight to Default,
                // without the query.
                viewModel.results.value = results
            }
        }
    }
}
