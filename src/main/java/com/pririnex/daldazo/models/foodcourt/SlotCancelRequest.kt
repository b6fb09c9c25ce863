/*
 * Wraps one slotpassid string, the only value this request carries.
 */
package com.pririnex.daldazo.models.foodcourt

data class SlotCancelRequest(
    val slotpassid: String
)
