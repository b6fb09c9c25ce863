/*
 * Holds one mutable quantity, so it can be changed in place.
 */
package com.pririnex.daldazo.models.order

data class WeekCartItem(
    var quantity: Int
) {}
