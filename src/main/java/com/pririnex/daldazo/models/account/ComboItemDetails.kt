/*
 * Holds one item of a combo, read by Gson from the lowercase JSON keys; quantity has no
 * annotation, so Gson reads it from the key "quantity".
 */
package com.pririnex.daldazo.models.account

import com.google.gson.annotations.SerializedName

data class ComboItemDetails (
    @SerializedName("foodindexval")
    val foodIndexVal: Int,
    @SerializedName("foodid")
    val foodId: String,
    @SerializedName("foodname")
    val foodName: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("subitemcategory")
    val subItemCategory: String,
    val quantity: Int,
)
