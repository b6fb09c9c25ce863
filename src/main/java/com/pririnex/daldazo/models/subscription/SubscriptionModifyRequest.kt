/*
 * Request with new details for one user subscription, as nested string-keyed maps.
 */
package com.pririnex.daldazo.models.subscription

import com.pririnex.daldazo.models.BaseRequest

data class SubscriptionModifyRequest(
    val usersubscriptionid : String,
    val subscriptiondetails : Map<String,Map<String,Any>>
) : BaseRequest()
