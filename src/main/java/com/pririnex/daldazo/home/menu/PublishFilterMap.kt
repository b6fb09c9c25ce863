/*
 * Publishes a whole filter map to the view model and cart, then rebuilds the menu from it.
 */
package com.pririnex.daldazo.home.menu

import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.menu_filtering.model.MenuFilterState

suspend fun MenuViewModel.publishFilterMap(filterMap: HashMap<String, ArrayList<MenuFilterState>>) {
    filterStates.value = filterMap
    CartV2.instance.updateFilterSelections(filterMap)
    buildMenuList()
}
