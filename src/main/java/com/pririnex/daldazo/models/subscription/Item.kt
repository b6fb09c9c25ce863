/*
 * Describes one food item with its restaurant, serving time, image URL, unit price, quantity and
 * total cost, all non-null and Java-serializable as a whole.
 */
package com.pririnex.daldazo.models.subscription

import java.io.Serializable

data class Item (

    val foodid           : String,
    val foodname         : String,
    val imageurl         : String,
    val item_total_cost  : Float,
    val price            : Float,
    val quantity         : Int,
    val restaurantname   : String,
    val servingtime      : String


) : Serializable
