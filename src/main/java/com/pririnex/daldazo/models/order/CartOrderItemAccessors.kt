package com.pririnex.daldazo.models.order

// The restaurant id under the property name the Kotlin callers read (the field itself is private)
val CartOrderItem.restaurantid: String
    get() = getRestaurantid()
