/*
 * Wraps a list of Slot entries behind Kotlin's read-only List interface.
 */
package com.pririnex.daldazo.models.foodcourt

data class SlotsDetails(
    val slot_list: List<Slot>,
)
