/*
 * Wraps a single linked sub-item food id, with the JSON key foodid.
 */
package com.pririnex.daldazo.models.order

import com.google.gson.annotations.SerializedName

data class PartialOrderLinkedSubItems(
        @SerializedName("foodid")
        val foodId: String
)
