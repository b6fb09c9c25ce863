package com.pririnex.daldazo.listeners

import com.pririnex.daldazo.utils.ItemsCallback

// Shows the allergens of a cart item
interface AllergenListener : ItemsCallback
