/*
 * Holds a subscription entry with its items and cart options.
 */
package com.pririnex.daldazo.models.subscription

data class SubscriptionItem (
    val cartoption : Map<String,Any>,
    val items : ArrayList<Item>,
    val label : String,
    val orderid : String?,
    val status : String?,
    val time : String?
) : Comparable<SubscriptionItem> {
    override fun compareTo(other: SubscriptionItem): Int {
        // The operands are reversed, so sorting gives descending label order.
        return other.label.compareTo(label)
    }
}
