/*
 * Request for the loyalty rewards list; construction always sets its action to list.
 */
package com.pririnex.daldazo.models.offer

import com.pririnex.daldazo.models.BaseRequest

data class LoyaltyRewardsRequest constructor(
    val locationid : String?,
    val foodcourtid : String?
) : BaseRequest() {
    init {
        setAction("list")
    }
}
