/*
 * Response carrying suggested food items plus string-keyed submenu data read from "menu_data".
 */
package com.pririnex.daldazo.models.menu

import com.google.gson.annotations.SerializedName

data class UpSellingItemsResponse(
    val items: ArrayList<FoodItem>?,
    @SerializedName("menu_data")
    val menuData: HashMap<String, SubMenu>?,
)
