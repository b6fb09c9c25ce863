/*
 * Holds one attribute of a menu item as read by Gson, whose @SerializedName keys map JSON names
 * such as default and free_quantity onto differently named properties.
 */
package com.pririnex.daldazo.models.menu

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass max, min, maxQuantity, minQuantity, display and list; only the other
 * properties have defaults.
 */
data class Attribute(
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("default")
    var defaultName: String? = "",
    @SerializedName("ismand")
    var ismand: Boolean? = false,
    @SerializedName("multiple")
    var multiple: Boolean? = false,
    @SerializedName("max")
    var max: Int,
    @SerializedName("min")
    var min: Int,
    @SerializedName("free_quantity")
    val freeQuantity: Int = 0,
    @SerializedName("max_quantity")
    val maxQuantity: Int?,
    @SerializedName("min_quantity")
    val minQuantity: Int?,
    @SerializedName("display")
    val display: String?,
    @SerializedName("list")
    val list: List<String>?

)
