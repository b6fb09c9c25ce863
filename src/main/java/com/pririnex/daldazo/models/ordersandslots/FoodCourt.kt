/*
 * Holds a food court's name and id, both nullable and defaulting to null.
 */
package com.pririnex.daldazo.models.ordersandslots

data class FoodCourt(val name:String? =null, val id:String?=null)
