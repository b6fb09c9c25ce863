package com.pririnex.daldazo.home.menu

import androidx.lifecycle.lifecycleScope
import com.pririnex.daldazo.menu_filtering.model.MenuFilterState
import kotlinx.coroutines.launch

// The filter sheet's "apply": the menu is rebuilt with the chosen filters (kept with the cart too)
fun MenuFragmentRef.getMenuByFilteringState(filterOptions: HashMap<String, ArrayList<MenuFilterState>>) {
    fragment.lifecycleScope.launch {
        fragment.viewModel.publishFilterMap(filterOptions)
    }
}
