/*
 * Gson-parsed menu filter: a nullable allergen-as-food-type flag and a nullable list of filter
 * types.
 */
package com.pririnex.daldazo.menu_filtering.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MenuFilter(
    @SerializedName("check_allergen_as_food_type")
    val checkAllergenAsFoodType: Boolean?,
    @SerializedName("type_food")
    val typeFood: ArrayList<MenuFilterType>?

)
