/*
 * Three independent Boolean flags named for delivery, dine-in and preorder.
 */
package com.pririnex.daldazo.models.foodcourt

data class Ordertypes(

    val delivery: Boolean,

    val dinein: Boolean,

    val preorder: Boolean)
