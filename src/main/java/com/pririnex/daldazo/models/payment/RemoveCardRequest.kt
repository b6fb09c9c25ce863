/*
 * Request payload naming a card ID to remove, with an optional cookie and food court.
 */
package com.pririnex.daldazo.models.payment

import com.pririnex.daldazo.models.BaseRequest

data class RemoveCardRequest(
    val cookie: String?,
    val cardid: String,
    val foodcourtid: String?,
) : BaseRequest() {
    init {
        // This runs on every construction, so each new instance starts with this action.
        action = "removecard"
    }
}
