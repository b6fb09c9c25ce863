/*
 * Menu option model that nests itself: items maps names to child Options in a TreeMap, so the
 * children iterate in key order.
 */
package com.pririnex.daldazo.models.menu

import com.google.gson.annotations.SerializedName
import java.util.TreeMap

data class Options(
    val type: String? = null,
    val price: Double? = null,
    val imageurl: String? = null,
    val foodid: String? = null,
    var foodobj: FoodItem? = null,
    @SerializedName("hideprice")
    val hidePrice: Boolean? = false,
    val rules: Attribute? = null,
    val list: ArrayList<String>? = null,
    val items: TreeMap<String, Options>? = null
)
