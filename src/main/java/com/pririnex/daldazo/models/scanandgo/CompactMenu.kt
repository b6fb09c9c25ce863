/*
 * Gson model pairing a menu item list with unavailable-item strings read from "foodna".
 */
package com.pririnex.daldazo.models.scanandgo

import com.google.gson.annotations.SerializedName

data class CompactMenu(
    @SerializedName("foodna")
    val unAvailableItems: ArrayList<String>?,
    val menu: ArrayList<CompactMenuItem>?
)
