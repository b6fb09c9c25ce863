/*
 * Plain title and amount pair, with the amount held as text, not a number.
 */
package com.pririnex.daldazo.models.order

data class RefundDetails(
    val title: String,
    val amount: String
)
