/*
 * Groups the fields of a subscription creation: a required order status plus nullable message,
 * details, payment id, gateway parameters, string post-parameter map and subscription id.
 */
package com.pririnex.daldazo.models.subscription

import java.io.Serializable

data class CreateSubscriptionExtras (
    val message        : String?,
    val orderstatus    : String,
    val details        : SubscribedOption?,
    val paymentid      : String?,
    val pgparams       : PGParams?,
    val postparams     : HashMap<String, String>?,
    val subscriptionid : String?
) : Serializable {

}
