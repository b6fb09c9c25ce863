/*
 * Gson response model: "values" maps string keys to CompactMenu sections, and "ratings" maps
 * string keys to Rating.
 */
package com.pririnex.daldazo.models.scanandgo

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.menu.Rating

data class CompactMenuResponse(
    @SerializedName("values")
    val menuData: HashMap<String, CompactMenu>?,
    @SerializedName("ratings")
    val ratings: HashMap<String, Rating>?
)
