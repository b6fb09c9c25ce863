/*
 * Stores one Food Type filter state, publishes the map to the view model and cart, and rebuilds
 * the menu.
 */
package com.pririnex.daldazo.home.menu

import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.menu_filtering.model.MenuFilterState

suspend fun MenuViewModel.addMenuFilterState(filterState: MenuFilterState) {
    val updatedStores = HashMap(filterStatesView.value ?: hashMapOf())
    // Removing equal entries first keeps a single copy; without a Food Type key nothing is added.
    updatedStores["Food Type"]?.removeAll { it == filterState }
    updatedStores["Food Type"]?.add(filterState)
    filterStates.value = updatedStores
    CartV2.instance.updateFilterSelections(updatedStores)
    buildMenuList()
}
