package com.pririnex.daldazo.submenu

import com.pririnex.daldazo.models.menu.OptionsItem

// The option items a cart option row passes on: the provider's list of items that failed validation
typealias ConfiguredItems = OptionsItem
