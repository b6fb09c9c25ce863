package com.pririnex.daldazo.models.menu

/**
 * categoryid sits outside the constructor, so equals, hashCode and copy() ignore it.
 */
data class LinkedSubItems(
    val name: String,
    val foodid: String?,
    val foodobj: FoodItem? = null,
    val type: String? = null,
    var quantity: Int? = null,
    var items: ArrayList<LinkedSubItems>? = null
) {
    // the option group the item was chosen in, set when the sub-menu screen builds the cart item
    var categoryid: String? = null
}
