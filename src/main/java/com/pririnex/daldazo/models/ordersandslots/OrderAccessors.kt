package com.pririnex.daldazo.models.ordersandslots

// The order's extras under the property name the Kotlin screens read (the field itself is private)
val Order.extras: OrderExtras?
    get() = getExtras()
