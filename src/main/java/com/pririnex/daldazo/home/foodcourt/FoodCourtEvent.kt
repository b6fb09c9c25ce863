/*
 * Events of the food court screen: loading and done as singletons, an error with an optional
 * message, and a slot booking answer. The sealed hierarchy lets a when over them be exhaustive.
 */
package com.pririnex.daldazo.home.foodcourt

import com.pririnex.daldazo.models.foodcourt.BookDynamicSlotResponse

sealed class FoodCourtEvent

sealed class Status : FoodCourtEvent() {
    object Loading : Status()
    object Done : Status()
}

class ErrorEvent(val message: String?) : FoodCourtEvent()

class SlotSelected(val result: BookDynamicSlotResponse) : FoodCourtEvent()
