/*
 * Request that names one subscription to cancel, on top of BaseRequest.
 */
package com.pririnex.daldazo.models.subscription

import com.pririnex.daldazo.models.BaseRequest

data class SubscriptionCancelRequest(

	val subscriptionid: String

) : BaseRequest()
