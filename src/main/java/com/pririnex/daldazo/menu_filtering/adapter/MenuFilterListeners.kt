package com.pririnex.daldazo.menu_filtering.adapter

import com.pririnex.daldazo.menu_filtering.model.MenuFilterState

// The menu screen behind the quick filter chips.
interface MenuFilterChipListener

interface MenuFilterTypeSelectionListener {
    fun onTypeSelect(position: Int, id: String)
}

interface MenuFilterSelectionListener {
    fun onFilterSelect(filter: MenuFilterState)
}
