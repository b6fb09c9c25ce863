/*
 * Gson model of the menu response. It holds the item list, lookup maps keyed by string (allergen
 * images, ratings, well-being images, sessions), the submenu, cart options and the user. Every
 * field is nullable, so a missing key leaves null.
 */
package com.pririnex.daldazo.models.menu

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.User

data class MenuItemResponse(
    val menu: ArrayList<FoodItem>? = null,
    val extras: Extras? = null,
    val labels: Labels? = null,
    val allergenimages: HashMap<String, Allergen>? = null,
    val ratings: HashMap<String, Rating>? = null,
    @SerializedName("wellbeingimages")
    val wellBeingImages: HashMap<String, WellBeingImage>? = null,
    val sessions: HashMap<String, String>? = null,
    val submenu: SubMenu? = null,
    @SerializedName("cart_options")
    val cartOptions: CartOptions? = null,
    val user: User? = null
)
