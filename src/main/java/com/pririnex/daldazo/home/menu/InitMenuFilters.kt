/*
 * Builds the Food Type and Exclude filter groups from location settings and the given items'
 * allergens, restores each selection from the cart's saved filters, then publishes the map to the
 * view model and cart. Unlike publishFilterMap, it does not call buildMenuList.
 */
package com.pririnex.daldazo.home.menu

import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.menu_filtering.model.MenuFilterState
import com.pririnex.daldazo.menu_filtering.model.MenuFilterType
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.utils.AppManager

suspend fun MenuViewModel.initMenuFilters(foodItems: List<FoodItem>) {

    val updatedFilters = HashMap<String, ArrayList<MenuFilterState>>()

    val holder = AppManager.holder.getInstance().location

    updatedFilters["Food Type"] =

        ArrayList(
            (when (holder?.generalsettings?.frontendExtras?.menuFilters?.typeFood.isNullOrEmpty()) {
                true -> filterTypes
                false -> holder?.generalsettings?.frontendExtras?.menuFilters?.typeFood?.take(5).orEmpty()
            }).map { MenuFilterState(it, false) })



    val cartFoodFilteres = CartV2.instance.filterSelections["Food Type"]

    updatedFilters["Food Type"]?.forEach { filter ->
        val filterId = filter.menuFilterType.id
        // Selected only when the cart holds a filter with the same id; a missing cart list leaves
        // it unselected.
        filter.selectionState = cartFoodFilteres?.any { it.menuFilterType.id == filterId } == true
        println("Filter: $filterId, SelectionState: ${filter.selectionState}")
    }

    updatedFilters["Food Type"].toString()


    val foodItemAllergens = mutableListOf<String>()
    foodItems.forEach { foodItemAllergens.addAll(it.allergens.orEmpty()) }

    // Keeps each allergen once, and only those with an allergenMap entry.
    var itemList = foodItemAllergens.distinct().filter { allergenMap.containsKey(it) }

    // When allergens double as food types, those already offered under Food Type are dropped so
    // none shows in both groups.
    if (holder?.generalsettings?.frontendExtras?.menuFilters?.checkAllergenAsFoodType == true) {
        val filteredList =
            updatedFilters["Food Type"]?.map { it.menuFilterType.id }.orEmpty()
        itemList = itemList.filter { !filteredList.contains(it) }
    }

    updatedFilters["Exclude"] = arrayListOf()


    updatedFilters["Exclude"]?.addAll(
        itemList.map {
            MenuFilterState(
                MenuFilterType(allergenMap[it]?.name ?: "", it), false
            )
        })

    val cartItems = CartV2.instance.filterSelections["Exclude"]

    updatedFilters["Exclude"]?.forEach {
        it.selectionState = cartItems?.any { excludeItem ->
            excludeItem.menuFilterType.id == it.menuFilterType.id
        } == true
    }


    updatedFilters["Exclude"].toString()

    filterStates.value = updatedFilters

    CartV2.instance.updateFilterSelections(updatedFilters)

}
