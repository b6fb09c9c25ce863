/*
 * Pairs an integer price with a mutable selection flag that starts false.
 */
package com.pririnex.daldazo.models.account

data class PriceModel(
    var isSelected : Boolean = false,
    val price : Int
)
