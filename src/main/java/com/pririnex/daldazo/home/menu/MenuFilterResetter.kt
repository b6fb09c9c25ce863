/*
 * Clears every filter selection and publishes the cleared map to the view model. It then empties
 * the cart's saved filter selections and rebuilds the menu list. It runs as a coroutine block
 * through invoke, or directly through execute.
 */
package com.pririnex.daldazo.home.menu

import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.menu_filtering.model.MenuFilterState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MenuFilterResetter(private val viewModel: MenuViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MenuViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val filterStatesMap: MutableMap<String, ArrayList<MenuFilterState>> = HashMap()
        viewModel.filterStatesView.value?.let { filterStatesMap.putAll(it) }

        // The copy shares the state objects, so this also clears the states in the map already
        // published.
        filterStatesMap.values.flatten().forEach { it.selectionState = false }

        viewModel.filterStates.value = HashMap(filterStatesMap)
        CartV2.instance.filterSelections = HashMap()
        viewModel.buildMenuList()
    }
}
