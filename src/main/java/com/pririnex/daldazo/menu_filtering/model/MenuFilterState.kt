package com.pririnex.daldazo.menu_filtering.model

// Pairs a menu filter type with whether it is currently selected
data class MenuFilterState(
    val menuFilterType: MenuFilterType,
    var selectionState: Boolean
)
