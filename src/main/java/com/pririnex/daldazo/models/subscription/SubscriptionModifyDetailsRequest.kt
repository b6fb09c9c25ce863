/*
 * Request asking for a subscription's details by its user subscription id.
 */
package com.pririnex.daldazo.models.subscription

import com.pririnex.daldazo.models.BaseRequest

data class SubscriptionModifyDetailsRequest(
    val usersubscriptionid : String
) : BaseRequest()
