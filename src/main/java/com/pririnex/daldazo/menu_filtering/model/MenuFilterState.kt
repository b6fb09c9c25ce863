package com.pririnex.daldazo.menu_filtering.model

import com.pririnex.daldazo.cart.CartV2

// Pairs a menu filter type with whether it is currently selected
data class MenuFilterState(
    val menuFilterType: MenuFilterType,
    var selectionState: Boolean
) {
    /**
     * Follows the wrapped type's name, so it is null whenever that name is.
     */
    val name: String?
        get() = menuFilterType.name

    /**
     * getAppliedFilters copies only the map. Its lists stay shared with the cart, so editing one
     * changes the cart's selections.
     */
    companion object {
        // the filters applied to the menu, kept with the cart
        fun getAppliedFilters(): HashMap<String, ArrayList<MenuFilterState>> =
            HashMap(CartV2.instance.filterSelections)

        fun updateAppliedFilters(filterOptions: HashMap<String, ArrayList<MenuFilterState>>) {
            CartV2.instance.updateFilterSelections(filterOptions)
        }
    }
}
