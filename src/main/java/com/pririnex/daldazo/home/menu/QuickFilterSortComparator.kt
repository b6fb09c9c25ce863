package com.pririnex.daldazo.home.menu

import com.pririnex.daldazo.menu_filtering.model.MenuFilterState

// The quick filter chips in the order of their names.
class QuickFilterSortComparator : Comparator<MenuFilterState> {
    override fun compare(first: MenuFilterState, second: MenuFilterState): Int =
        compareValues(first.menuFilterType.name, second.menuFilterType.name)
}
