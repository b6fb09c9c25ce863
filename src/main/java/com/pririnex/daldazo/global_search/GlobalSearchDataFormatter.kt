/*
 * Maps a search status to what the list shows. Dish, category and restaurant results become a flat
 * GlobalSearchResults list, and any other state, such as Default or Empty, passes through
 * unchanged.
 */
package com.pririnex.daldazo.global_search

import com.pririnex.daldazo.global_search.data.CategoryResults
import com.pririnex.daldazo.global_search.data.DishResults
import com.pririnex.daldazo.global_search.data.GlobalSearchKey
import com.pririnex.daldazo.global_search.data.GlobalSearchResults
import com.pririnex.daldazo.global_search.data.GlobalSearchState
import com.pririnex.daldazo.global_search.data.GlobalSearchStatus
import com.pririnex.daldazo.global_search.data.RestaurantResults

// Turns the outcome of a search into the rows the adapter shows
class GlobalSearchDataFormatter {

    fun format(status: GlobalSearchStatus): GlobalSearchState {
        // Each result list is copied into a new ArrayList, so the shown rows don't change with the
        // status lists.
        return when (status) {
            is DishResults -> GlobalSearchResults(ArrayList<Any>(status.dishes))
            is CategoryResults -> {
                // One header per category, its dishes in the category's own order
                val items = ArrayList<Any>()
                // groupBy keeps first-seen order: dishes of categories A, B, A give header A with
                // two dishes, then header B. Dishes without a compactMenuItem or a category share
                // one group.
                status.dishes.groupBy { it.compactMenuItem?.category ?: "" }.forEach { (category, dishes) ->
                    items.add(GlobalSearchKey(dishes.first().compactMenuItem?.categoryDisplayName ?: category, null))
                    items.addAll(dishes.sortedWith(CategorySequenceComparator(category, 0)))
                }
                GlobalSearchResults(items)
            }
            is RestaurantResults -> GlobalSearchResults(ArrayList<Any>(status.restaurants))
            else -> status
        }
    }
}
