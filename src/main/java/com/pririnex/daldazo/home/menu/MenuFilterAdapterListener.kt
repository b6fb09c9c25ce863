package com.pririnex.daldazo.home.menu

import com.pririnex.daldazo.menu_filtering.adapter.MenuFilterChipListener

interface MenuFilterAdapterListener : MenuFilterChipListener
