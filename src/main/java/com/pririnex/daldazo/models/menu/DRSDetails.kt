/*
 * Holds a name, label and amount; every property defaults to null when not given.
 */
package com.pririnex.daldazo.models.menu

import com.google.gson.annotations.SerializedName

data class DRSDetails (
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("amount")
    val amount: Double? = null
)
