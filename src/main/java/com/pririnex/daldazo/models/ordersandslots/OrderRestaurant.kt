/*
 * Names a restaurant by name and id, and implements Serializable so Java serialization can write
 * it.
 */
package com.pririnex.daldazo.models.ordersandslots

import java.io.Serializable

data class OrderRestaurant(val name:String,val id:String) : Serializable
