/*
 * Holds one food item of a partial order, giving its food id, quantity and sequence id under
 * snake-case JSON names.
 */
package com.pririnex.daldazo.models.order

import com.google.gson.annotations.SerializedName

data class PartialOrderItems (
        @SerializedName("foodid")
        val foodId: String,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("sequence_id")
        val sequenceId: String
)
