/*
 * Holds one cost center's name and its payment id.
 */
package com.pririnex.daldazo.models

data class CostCenterInfo(
    val name: String,
    val paymentid: String
)
